/*
 * Routes a Nav entry either to its game through CommonUtils or to BaseFragmentActivity, passing
 * the entry's type as an extra.
 */
package com.tellerel.core.utils

import android.content.Context

import com.gushenge.core.beans.Nav
import com.gushenge.core.constants.BrowserKeys
import com.tellerel.core.activities.BaseFragmentActivity

object NavJumper {
    /**
     * Opens what [nav] leads to: its game, or for an entry that names no game the
     * BaseFragmentActivity screen of its type.
     */
    fun jump(context: Context, nav: Nav) {
        // A blank gid counts as no game.
        if (!nav.gid.isNullOrBlank()) CommonUtils.openGame(context, nav.gid)
        else ActivityLauncher.start(context, BaseFragmentActivity::class.java, BrowserKeys.typeKey() to nav.type)
    }
}
