// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
// serves: the one-at-a-time playback owner; it decodes nothing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The player now playing. */
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    /** Starting a player releases the one that played before it. */
    public void setListener(GSYMediaPlayerListener listener) {
        if (this.listener != null && this.listener != listener) this.listener.onCompletion();
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /** Leaves fullscreen if a player is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        for (GSYMediaPlayerListener l : new GSYMediaPlayerListener[]{INSTANCE.listener, INSTANCE.lastListener}) {
            if (l instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) l).isIfCurrentIsFullscreen()) {
                l.onBackFullscreen();
                return true;
            }
        }
        return false;
    }

    /** Stops whatever plays and forgets it. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener playing = INSTANCE.listener;
        INSTANCE.listener = null;
        INSTANCE.lastListener = null;
        if (playing != null) playing.onCompletion();
    }
}
