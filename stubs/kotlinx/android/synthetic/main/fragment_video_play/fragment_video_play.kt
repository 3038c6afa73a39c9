// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_video_play
// (kotlinx.android.synthetic.main.fragment_video_play; that compiler plugin is gone since Kotlin 1.8):
// each property looks its id up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_video_play

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tellerel.core.R

/**
 * Throws while the fragment has no view and searches on every read; the plugin's property gives
 * null then and caches views.
 */
val Fragment.bq get() = requireView().findViewById<RecyclerView>(R.id.bq)

val Fragment.tvDetail get() = requireView().findViewById<View>(R.id.tvDetail)

val Fragment.tvZan get() = requireView().findViewById<View>(R.id.tvZan)

val Fragment.ivGuanzhu get() = requireView().findViewById<View>(R.id.ivGuanzhu)

val Fragment.tvDiscuss get() = requireView().findViewById<View>(R.id.tvDiscuss)

val Fragment.tvShare get() = requireView().findViewById<View>(R.id.tvShare)

val Fragment.videoPlayer get() = requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)

val Fragment.ivDanmuku get() = requireView().findViewById<ImageView>(R.id.ivDanmuku)

val Fragment.barrage get() = requireView().findViewById<FrameLayout>(R.id.barrage)
