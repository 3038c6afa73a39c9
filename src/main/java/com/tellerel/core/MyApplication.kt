/*
 * Starts the app-wide helpers once per process. It also keeps a static handle to the application
 * and a tab index shared across screens.
 */
package com.tellerel.core

import android.app.Application

import com.blankj.utilcode.util.Utils
import com.gushenge.core.config.AppConfig
import com.tellerel.core.ad.AdManager

class MyApplication : Application() {

    companion object {
        /**
         * Set first in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set

        // The circle tab's page to select when that tab is next shown; QuanZiFragment resets it.
        private var quanZiTabIndex = 0

        /**
         * Plain memory, so it is 0 again in every new process.
         */
        fun getQuanZiTabIndex(): Int = quanZiTabIndex

        fun setQuanZiTabIndex(index: Int) {
            quanZiTabIndex = index
        }
    }

    // Signed in while the backend's login token is stored.
    fun isLogin(): Boolean = AppConfig.getToken().isNotEmpty()

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        AdManager.init(this)
        // The live chat SDK (Tencent IM; in process here, it needs no init call) starts with the app's SDK app id
        AppConfig.liveSdkAppId = 1400000001
    }
}
