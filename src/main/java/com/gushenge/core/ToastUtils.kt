/*
 * Every entry point funnels into ToastUtils.show, which shows the toast at once on the main thread
 * or reposts itself there.
 */
package com.gushenge.core

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts with the application context; callers may be on any thread, so a toast is shown on
 * the main thread.
 */
object ToastUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun show(msg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app(), msg, Toast.LENGTH_SHORT).show()
        } else {
            // The reposted call runs show again, which now finds the main looper and takes the
            // first branch.
            handler.post { show(msg) }
        }
    }

    fun toast(msg: String) = show(msg)

    fun showToast(msg: String) = show(msg)
}

fun showToast(msg: String) = ToastUtils.show(msg)
