/*
 * Forwards uid to UserConfig, so both objects read and write the same stored preference.
 */
package com.gushenge.core.cache

import com.gushenge.core.config.UserConfig

/**
 * The signed-in user as cached on the device; the same store as UserConfig.
 */
object UserCache {
    var uid: String
        get() = UserConfig.uid
        set(value) {
            UserConfig.uid = value
        }
}
