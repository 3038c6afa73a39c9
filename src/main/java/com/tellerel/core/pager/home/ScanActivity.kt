package com.tellerel.core.pager.home

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView
import com.tellerel.core.utils.ActivityLauncher

/**
 * The scan page the home header's scan icon opens once the camera and storage permissions are
 * granted: a viewfinder frame and its hint.
 */
class ScanActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) = ActivityLauncher.start(context, ScanActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        findViewById<TitleView>(R.id.titleView).setText(getString(R.string.scan))
    }
}
