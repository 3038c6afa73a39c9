/*
 * Holds the latest page of videos from VideoRequest and the paging values the reply returns; each
 * reply replaces the LiveData value rather than appending, and the stored page is sent with the
 * next request.
 */
package com.tellerel.core.pager.weal.video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.gushenge.core.beans.Video
import com.gushenge.core.requests.VideoRequest

class VideoBaseViewModel: ViewModel() {
    private val liveData: MutableLiveData<ArrayList<Video>> by lazy {
        MutableLiveData<ArrayList<Video>>().apply { value = arrayListOf() }
    }
    val videoData: MutableLiveData<ArrayList<Video>>
        get() = liveData

    var page = 1
    var pageSize = 1

    fun loadVideos() {
        VideoRequest.getVideoList(page, 0) { newVideos, cPage, cSize ->
            page = cPage
            pageSize = cSize
            liveData.value = newVideos
        }
    }

}
