/*
 * Guards actions behind sign-in. checkLogin asks MyApplication whether someone is signed in and
 * opens LoginActivity when not, and the Fragment and click helpers all route through it.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.tellerel.core.MyApplication
import com.tellerel.core.pager.login.LoginActivity

/**
 * True when a user is signed in; otherwise opens the login page and answers false.
 */
internal fun checkLogin(context: Context): Boolean {
    if (MyApplication.instance.isLogin()) return true
    // The caller still gets false and skips its action, so after signing in the user has to act
    // again.
    ActivityLauncher.start(context, LoginActivity::class.java)
    return false
}

fun Fragment.checkLogin(): Boolean = checkLogin(requireContext())

/**
 * A click that runs [action] only for a signed-in user and otherwise opens the login page.
 */
fun View.setActivityClick(activity: Activity, action: () -> Unit) = setOnClickListener {
    if (checkLogin(activity)) action()
}

/**
 * True while nobody is signed in: what a page shows may change once the user signs in.
 */
fun shouldRefresh(): Boolean = !MyApplication.instance.isLogin()
