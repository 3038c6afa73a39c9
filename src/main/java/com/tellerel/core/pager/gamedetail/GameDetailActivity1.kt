package com.tellerel.core.pager.gamedetail

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.tellerel.core.R
import com.tellerel.core.utils.ActivityLauncher

/**
 * A game's detail page (plainest form until the games screens fill it in): shows the game id it was
 * started with.
 */
class GameDetailActivity1 : AppCompatActivity() {

    companion object {
        const val GAME_ID = "gid"

        fun start(context: Context, gameId: String) = ActivityLauncher.start(context, GameDetailActivity1::class.java, GAME_ID to gameId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail1)
        findViewById<TextView>(R.id.text)!!.text = intent.getStringExtra(GAME_ID)
    }
}
