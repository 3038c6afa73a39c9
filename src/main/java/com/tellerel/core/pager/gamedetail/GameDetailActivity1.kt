/*
 * Shows one game's details. start puts the game id into the intent under GAME_ID, and onCreate
 * reads it back and asks ChosenApi for the detail. The reply's callback fills the icon, name, tag
 * list and description views of activity_game_detail1.
 */
package com.tellerel.core.pager.gamedetail

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.ImageLoader

/**
 * A game's detail page (plainest form): the game it was started with, loaded from the backend:
 * icon, name, tags and description.
 */
class GameDetailActivity1 : AppCompatActivity() {

    companion object {
        const val GAME_ID = "gid"

        fun start(context: Context, gameId: String) = ActivityLauncher.start(context, GameDetailActivity1::class.java, GAME_ID to gameId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail1)
        // A missing extra becomes an empty id rather than null, so the request is still sent.
        // Inside the callback, icon, name, biaoqian and desc are read from the reply as its
        // receiver, and each view is looked up only once the reply arrives.
        ChosenApi.getGameDetail(intent.getStringExtra(GAME_ID).orEmpty()) {
            ImageLoader.load(findViewById<ImageView>(R.id.ivIcon), icon)
            findViewById<TextView>(R.id.tvName).text = name
            findViewById<RecyclerView>(R.id.bq).adapter = BiaoqianAdapter(biaoqian)
            findViewById<TextView>(R.id.tvDesc).text = desc
        }
    }
}
