package com.gushenge.core.requests

import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.News

/** News by class. */
object NewsRepository {
    /** Page [page] of class [classId] (0 = all): cb(list, p, max_p). */
    fun getNewsList(page: Int, classId: Int, cb: (ArrayList<News>, Int, Int) -> Unit) =
        Http.page<Codes<News>>("news/list", "p" to page, "class_id" to classId) { cb(it.data, it.p, it.max_p) }
}
