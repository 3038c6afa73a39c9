/*
 * Keeps a first-open time and a last-update time in a private preferences file. recordFirstOpen
 * writes both only once, markUpdated moves the last-update time forward, and clear removes both so
 * that a later recordFirstOpen starts over.
 */
package unnamed

import android.content.Context

class CountdownPrefs(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "app_countdown"
        private const val KEY_FIRST_OPEN = "first_open_time"
        private const val KEY_LAST_UPDATE = "last_update_time"
    }

    /** 记录首次打开时间（如果还没记录过） */
    fun recordFirstOpen() {
        val editor = prefs.edit()
        // Once a first-open time is stored, later calls change nothing and apply commits an empty
        // edit.
        if (!prefs.contains(KEY_FIRST_OPEN)) {
            editor.putLong(KEY_FIRST_OPEN, System.currentTimeMillis())
            editor.putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
        }
        editor.apply()
    }

    /** 获取首次打开时间 */
    fun getFirstOpenTime(): Long = prefs.getLong(KEY_FIRST_OPEN, 0)

    /** 判断是否该更新时间了 */
    fun isUpdateDue(): Boolean {
        val lastUpdate = prefs.getLong(KEY_LAST_UPDATE, 0)
        // With no stored time the default 0 makes this true.
        return System.currentTimeMillis() >= lastUpdate
    }

    /** 标记一次更新，记录本次更新的时间 */
    fun markUpdated() {
        val editor = prefs.edit()
        editor.putLong(KEY_LAST_UPDATE, System.currentTimeMillis())
        editor.apply()
    }

    /** 清空存储 */
    fun clear() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }
}
