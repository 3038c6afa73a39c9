/*
 * Exposes AppState's video paused flag as LiveData, read once on first access and updated only
 * when refreshState copies the current flag in.
 */
package com.tellerel.core.pager.weal.video.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.gushenge.core.state.AppState

class VideoPlayerViewModel : ViewModel() {
    private val liveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = AppState.isVideoPaused() }
    }

    fun refreshState() {
        stateData.value =  AppState.isVideoPaused()
    }

    val stateData: MutableLiveData<Boolean>
        get() = liveData
}
