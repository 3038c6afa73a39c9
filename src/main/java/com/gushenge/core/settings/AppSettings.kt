/*
 * Reads and writes the user's settings in shared preferences, one key per setting. apply() writes
 * to disk in the background, but a read right after a write already sees the new value.
 */
package com.gushenge.core.settings

import com.gushenge.core.prefs

/**
 * The user's download and notice settings.
 */
object AppSettings {
    fun isDownloadNetLimited(): Boolean = prefs().getBoolean("download_net_limited", false)
    fun setDownloadNetLimited(limited: Boolean) = prefs().edit().putBoolean("download_net_limited", limited).apply()

    fun isDeleteAfterDownload(): Boolean = prefs().getBoolean("delete_after_download", false)
    fun setDeleteAfterDownload(delete: Boolean) = prefs().edit().putBoolean("delete_after_download", delete).apply()

    /**
     * 3 when the key was never written.
     */
    fun getDownloadCount(): Int = prefs().getInt("download_count", 3)
    fun setDownloadCount(count: Int) = prefs().edit().putInt("download_count", count).apply()

    /**
     * The default path applies while the key is unset, and the elvis covers a stored null.
     */
    fun getDownloadDir(): String = prefs().getString("download_dir", "/storage/emulated/0/Download/tellerel") ?: ""

    /**
     * The three notice switches default to on, and the download switches default to off.
     */
    fun isGameNoticeEnabled(): Boolean = prefs().getBoolean("game_notice", true)
    fun setGameNotice(enabled: Boolean) = prefs().edit().putBoolean("game_notice", enabled).apply()

    fun isGiftNoticeEnabled(): Boolean = prefs().getBoolean("gift_notice", true)
    fun setGiftNotice(enabled: Boolean) = prefs().edit().putBoolean("gift_notice", enabled).apply()

    fun isSignNoticeEnabled(): Boolean = prefs().getBoolean("sign_notice", true)
    fun setSignNotice(enabled: Boolean) = prefs().edit().putBoolean("sign_notice", enabled).apply()
}
