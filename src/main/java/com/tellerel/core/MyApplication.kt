package com.tellerel.core

import android.app.Application

import com.blankj.utilcode.util.Utils

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
            private set

        // The circle tab's page to select when that tab is next shown; QuanZiFragment resets it.
        private var quanZiTabIndex = 0

        fun getQuanZiTabIndex(): Int = quanZiTabIndex

        fun setQuanZiTabIndex(index: Int) {
            quanZiTabIndex = index
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
    }
}
