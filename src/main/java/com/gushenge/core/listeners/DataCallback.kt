/*
 * Every method has an empty default body, so a call the caller did not override is silently
 * ignored.
 */
package com.gushenge.core.listeners

/**
 * Result callback of the requests; each caller overrides the methods its request calls.
 */
interface DataCallback {
    fun success() {}
    fun success(data: Any) {}
    fun error(error: String) {}
    fun onSortsLoaded(bean: Any) {}
    /**
     * Receives a result together with its page number and last page.
     */
    fun onCodeSort(succ: Any, p: Int, max: Int) {}
    fun onLoadError(error: String) {}
}
