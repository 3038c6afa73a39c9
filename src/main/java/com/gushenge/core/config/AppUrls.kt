/*
 * Builds page addresses by appending a path to baseUrl at call time, so a change to baseUrl
 * affects every later call.
 */
package com.gushenge.core.config

/**
 * Where the backend is. baseUrl (ending with "/") is a setting: the system property
 * "tellerel.baseUrl" overrides the default, and runs and tests may set it.
 */
object AppUrls {
    /**
     * The property is read once, when the object is first used; a later change to the property
     * needs an assignment here to take effect.
     */
    var baseUrl: String = System.getProperty("tellerel.baseUrl") ?: "http://127.0.0.1:8080/"

    /** The page of an activity; the caller appends its id. */
    fun detailUrl(): String = baseUrl + "huodong/detail?id="

    /** The page of a news item; the caller appends its id. */
    fun newsDetailUrl(): String = baseUrl + "news/detail?id="

    /** The page of an account deal; the caller appends its id. */
    fun dealDetailUrl(): String = baseUrl + "deal/detail?id="
}
