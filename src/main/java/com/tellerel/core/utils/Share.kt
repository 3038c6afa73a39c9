/*
 * Tells whether a share-target app is installed by looking up each package name in the
 * PackageManager.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.pm.PackageManager

// The apps the share board offers: WeChat (chat and moments) and QQ (chat and QZone).
private val shareApps = listOf("com.tencent.mm", "com.tencent.mobileqq")

/**
 * True when at least one app of the share board is installed.
 */
fun isShareAvailable(activity: Activity): Boolean = shareApps.any {
    try {
        // Flags 0 asks for no extra details, because only existence matters; a missing package
        // throws and counts as not installed.
        activity.packageManager.getPackageInfo(it, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
