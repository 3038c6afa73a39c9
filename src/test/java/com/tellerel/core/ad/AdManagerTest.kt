/*
 * Checks AdManager's guard around the ad SDK. Before init, getAdManager throws
 * IllegalStateException with a fixed message; after init it returns the SDK's own manager, and the
 * same object on every call.
 */
package com.tellerel.core.ad

import android.app.Application
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application and a sandbox of its own (instrumentedPackages sets it apart), so the ad SDK
// starts uninitialised whatever other tests or the app's own start did.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.bytedance.sdk.openadsdk"])
class AdManagerTest {
    @Test
    fun getAdManagerThrowsBeforeInitAndWorksAfterIt() {
        val e = assertThrows(IllegalStateException::class.java) { AdManager.getAdManager() }
        // The exact message is asserted, so changing its text breaks this test.
        assertEquals("穿山甲SDK未初始化", e.message)

        // The application here is the plain Application set in @Config.
        AdManager.init(RuntimeEnvironment.getApplication())

        val manager = AdManager.getAdManager()
        assertNotNull(manager)
        // The wrapper hands out the SDK's own instance and does not wrap it.
        assertSame(TTAdSdk.getAdManager(), manager)
        assertSame(manager, AdManager.getAdManager())
    }
}
