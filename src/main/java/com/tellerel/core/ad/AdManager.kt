/*
 * Sets up the ad SDK with a fixed configuration, starts it, and hands out its ad manager lazily.
 * `init` must run first: it stores the context, initializes `TTAdSdk`, and then starts it.
 * `SdkStartCallback` only logs the start outcome. `getAdManager` reads a synchronized lazy value
 * whose initializer throws `IllegalStateException` while the SDK reports init as unsuccessful.
 * Because Kotlin's `lazy` keeps no thrown exception, a later call runs the initializer again.
 */
package com.tellerel.core.ad

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

class AdManager private constructor() {
    companion object {
        /**
         * Shared by the companion's logging and by `SdkStartCallback`, which reads it as a private
         * companion member.
         */
        private var logTag: String = "AdManagerSingleton"
        private var appContext: Context? = null

        private fun buildConfig(context: Context): TTAdConfig {
            return TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("示例应用")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build()
        }

        /**
         * 配置Ad单例类，需要在AdManager.getAdManager()方法之前调用。
         */
        fun init(context: Context) {
            appContext = context
            // The result is only logged, and `start` is called whatever its value.
            val initSuccess: Boolean = TTAdSdk.init(context, buildConfig(context))
            LogUtils.dTag(logTag, "穿山甲SDK初始化是否成功=$initSuccess")
            // 启动SDK，结果通过SdkStartCallback回调
            TTAdSdk.start(SdkStartCallback())
        }

        /**
         * `SYNCHRONIZED` makes concurrent first callers wait for a single initializer run. The
         * check comes after fetching, so a failed check discards the fetched instance and caches
         * nothing.
         */
        private val adManagerLazy: Lazy<TTAdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

            val instance = TTAdSdk.getAdManager()

            // 检查 TTAdSdk 是否已经初始化
            // 如果没有初始化，抛出异常
            AdManager.checkInitialized()

            instance  // 返回实例
        }

        /**
         * 获取AdManager单例对象。使用前，务必先调用init方法。
         */
        fun getAdManager(): TTAdManager = adManagerLazy.value

        private fun checkInitialized() {
            if (!TTAdSdk.isInitSuccess()) {
                throw IllegalStateException("穿山甲SDK未初始化")
            }
        }
    }

    /**
     * Only logs. `fail` gets a code and message, and `success` records whether `isSdkReady`
     * reports ready at that moment.
     */
    private class SdkStartCallback : TTAdSdk.Callback {
        override fun fail(p0: Int, p1: String?) {
            LogUtils.dTag(logTag, "穿山甲SDK启动失败，p0=$p0,p1=$p1")
        }

        override fun success() {

            if (TTAdSdk.isSdkReady()) {
                LogUtils.dTag(logTag,"穿山甲SDK启动成功，已经准备好！")
            } else {
                LogUtils.dTag(logTag,"穿山甲SDK启动成功，还未准备好！")
            }
        }

    }

}
