/*
 * Same paging pattern as VideoBaseViewModel, but requests with 1 as the second argument instead of
 * 0; each reply replaces the LiveData value and updates the stored page and size.
 */
package com.tellerel.core.pager.weal.video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.gushenge.core.beans.Video
import com.gushenge.core.requests.VideoRequest

class VideoLikeViewModel : ViewModel() {
    // 使用 LiveData 存储视频列表，方便 UI 观察
    private val liveData: MutableLiveData<ArrayList<Video>> by lazy {
        MutableLiveData<ArrayList<Video>>().apply { value = arrayListOf() }
    }
    val videoData: MutableLiveData<ArrayList<Video>>
        get() = liveData
    var page = 1
    var pageSize = 1
    fun loadVideos() {
        // 从仓库加载更多视频
        VideoRequest.getVideoList(page,1) { newVideos,cPage,cSize ->
            // 更新 LiveData
            this.page = cPage
            this.pageSize = cSize
            liveData.value = newVideos
        }
    }

    fun loadFirstPage() {
        // 从仓库加载第一页视频
        VideoRequest.getVideoList(1,1) { newVideos,cPage,cSize ->
            // 更新 LiveData
            this.page = cPage
            this.pageSize = cSize
            liveData.value = newVideos
        }
    }

}
