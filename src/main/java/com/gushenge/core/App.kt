/*
 * Gives the core module its Application and its private preferences store. prefs() calls app()
 * anew on every use, so each read or write goes through the current process's application.
 */
package com.gushenge.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The running application, looked up on each use so a new process or test run never sees an old
 * one; utilcode's cached application is the fallback.
 */
internal fun app(): Application =
    runCatching {
        // Reflection into the platform's ActivityThread; a thrown exception or a null result both
        // fall through to Utils.getApp().
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    }.getOrNull() ?: Utils.getApp()

/** The preferences the core module keeps its settings and the signed-in user in. */
internal fun prefs(): SharedPreferences = app().getSharedPreferences("gushenge_core", Context.MODE_PRIVATE)
