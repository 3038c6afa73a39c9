// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (com.shuyu.gsyvideoplayer.listener), which
// no registry serves: what GSYVideoManager asks of the player it drives.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    /** Playback was released by the manager; the player returns to its normal state. */
    void onCompletion();

    /** The back key left fullscreen. */
    void onBackFullscreen();
}
