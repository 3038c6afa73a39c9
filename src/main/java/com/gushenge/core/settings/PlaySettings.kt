/*
 * Reads video settings from shared preferences on every access; nothing is cached.
 */
package com.gushenge.core.settings

import com.gushenge.core.prefs

/**
 * The user's video settings.
 */
object PlaySettings {
    /**
     * Read-only here; false when never written.
     */
    val isAutoPlayOff: Boolean
        get() = prefs().getBoolean("auto_play_off", false)

    var isDanmakuEnabled: Boolean
        get() = prefs().getBoolean("danmaku_enabled", true)
        set(value) = prefs().edit().putBoolean("danmaku_enabled", value).apply()
}
