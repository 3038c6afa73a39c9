/*
 * Immutable pair of an int image and its text.
 */
package com.gushenge.core.beans

class Tab(val image: Int, val text: String)
