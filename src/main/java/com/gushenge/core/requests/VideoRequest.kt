package com.gushenge.core.requests

import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.Video

/** The short-video feed. */
object VideoRequest {
    /** Page [page] of the videos ([type] 0 all, 1 followed): cb(videos, the next page, max_p). */
    fun getVideoList(page: Int, type: Int, cb: (ArrayList<Video>, Int, Int) -> Unit) =
        Http.page<Codes<Video>>("video/list", "p" to page, "type" to type) { cb(it.data, it.p + 1, it.max_p) }
}
