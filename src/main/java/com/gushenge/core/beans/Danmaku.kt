/*
 * Holder for one bullet comment's text, empty by default.
 */
package com.gushenge.core.beans

/**
 * A bullet comment of a video.
 */
class Danmaku {
    var content: String = ""
}
