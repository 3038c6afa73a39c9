package com.gushenge.core

/**
 * Limited (youth) mode hides the interactive parts of a screen; it is a stored setting, off unless
 * set.
 */
fun isLimitedMode(): Boolean = prefs().getBoolean("limited_mode", false)
