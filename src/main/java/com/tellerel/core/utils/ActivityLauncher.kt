/*
 * Every launch helper ends in start, which packs the pairs into a Bundle with bundleOf;
 * startActivity first flattens nested arrays of pairs.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

object ActivityLauncher {
    /**
     * Starts [cls] with [extras] as intent extras; from a context that is not an activity it starts
     * in a new task.
     */
    fun start(context: Context, cls: Class<*>, vararg extras: Pair<String, Any?>) {
        val intent = Intent(context, cls).putExtras(bundleOf(*extras))
        // Android requires a new task when the starting context is not an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Like [start]; the extras may be given one by one or as arrays of pairs.
     */
    fun startActivity(activity: Activity, cls: Class<*>, vararg extras: Any) {
        start(activity, cls, *flatten(extras).toTypedArray())
    }

    fun launch(activity: Activity, cls: Class<*>, vararg extras: Pair<String, Any?>) = start(activity, cls, *extras)

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
     */
    fun dip(fragment: Fragment, dp: Int): Int = (dp * fragment.resources.displayMetrics.density + 0.5f).toInt()

    @Suppress("UNCHECKED_CAST")
    private fun flatten(extras: Array<out Any>): List<Pair<String, Any?>> = extras.flatMap {
        // Nested arrays are flattened at any depth; an element that is neither an array nor a Pair
        // throws ClassCastException.
        if (it is Array<*>) flatten(it as Array<out Any>) else listOf(it as Pair<String, Any?>)
    }
}

fun Activity.openActivity(cls: Class<*>, vararg extras: Pair<String, Any?>) = ActivityLauncher.start(this, cls, *extras)
