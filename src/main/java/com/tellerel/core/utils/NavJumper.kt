package com.tellerel.core.utils

import android.content.Context

import com.gushenge.core.beans.Nav

object NavJumper {
    /**
     * Opens what [nav] leads to: its game. An entry that names no game has no page to open.
     */
    fun jump(context: Context, nav: Nav) {
        if (!nav.gid.isNullOrBlank()) CommonUtils.openGame(context, nav.gid)
    }
}
