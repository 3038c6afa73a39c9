/*
 * Reads and writes uid straight through the core preferences on every access, with no cache.
 */
package com.gushenge.core.config

import com.gushenge.core.prefs

/**
 * The signed-in user's id, empty when nobody is signed in.
 */
object UserConfig {
    var uid: String
        get() = prefs().getString("uid", "") ?: ""
        set(value) = prefs().edit().putString("uid", value).apply()
}
