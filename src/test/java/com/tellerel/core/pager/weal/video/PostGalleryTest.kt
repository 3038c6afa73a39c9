/*
 * Opens a post's page with one video and two pictures, and checks its media gallery with a backend
 * running. The video takes the first slot in place of the first picture, so the gallery has two
 * items. Tapping the video's start button once plays it, and tapping it again pauses it.
 */
package com.tellerel.core.pager.weal.video

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.beans.DynamicBean
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.pager.weal.quanzi.PingLunDetailActivity
import com.tellerel.core.utils.SampleCoverVideo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A post's media gallery (DynamicAdapter in the post's page): its video first, over the first picture, then the pictures. */
@RunWith(RobolectricTestRunner::class)
class PostGalleryTest {
    @Test
    fun aPostsVideoLeadsItsPicturesAndPlaysAndPauses() {
        val server = TestBackend.start()
        // The two empty image strings give the post two picture slots.
        val post = DynamicBean().apply { id = "15"; uid = "1002"; video = "https://example.com/video/post15.mp4"; img = arrayListOf("", "") }
        val intent = Intent(RuntimeEnvironment.getApplication(), PingLunDetailActivity::class.java).putExtra("post", post)
        val activity = Robolectric.buildActivity(PingLunDetailActivity::class.java, intent).setup().get()
        val gallery = activity.findViewById<View>(R.id.head).let { TestBackend.find(it) { v -> v is RecyclerView } as RecyclerView }
        // The result of waitFor is not asserted. If the gallery never reaches 2 children, the
        // lookups that follow fail.
        TestBackend.waitFor { gallery.childCount == 2 }
        val first = gallery.getChildAt(0).findViewById<SampleCoverVideo>(R.id.videoPlayer)
        // In item 0 the player is visible and the picture view is gone. Item 1 is the reverse.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(first.visibility, gallery.getChildAt(0).findViewById<View>(R.id.image).visibility))
        assertEquals(listOf(View.GONE, View.VISIBLE), gallery.getChildAt(1).let { listOf(it.findViewById<View>(R.id.videoPlayer).visibility, it.findViewById<View>(R.id.image).visibility) })
        first.startButton.performClick()
        // One tap moves the player to the playing state, and the next tap moves it to paused.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, first.currentState)
        first.startButton.performClick()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, first.currentState)
        // The backend is stopped only if every check above passed.
        server.stop()
    }
}
