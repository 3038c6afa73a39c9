/*
 * Opens the room from the roomId extra: once LiveRepository returns its info, the title and three
 * tabs are filled, and if it returns null the activity closes. Both event-bus observers are tied
 * to this activity's lifecycle, so gifts and close requests stop reaching it once it is destroyed.
 * Gift effects share one image view and one hide task.
 */
package com.tellerel.core.pager.weal.live

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gushenge.core.beans.RoomGift
import com.gushenge.core.requests.LiveRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.databinding.ActivityLiveBinding
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.ImageLoader

/**
 * A live room: the streamer's name over the room's pages (chat, ranking, users). A gift posted on
 * "RoomGift" shows over them for its time; "closeRoom" ends the screen.
 */
class LiveActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLiveBinding
    /**
     * One Runnable instance, so removeCallbacks in showEffect can cancel the hide that an earlier
     * gift scheduled.
     */
    private val hideEffect = Runnable { binding.ivEffect.visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val roomId = intent.getStringExtra(ROOM_ID).orEmpty()
        LiveEventBus.get<RoomGift>("RoomGift").observe(this) { showEffect(it) }
        LiveEventBus.get<Int>("closeRoom").observe(this) { finish() }
        LiveRepository.instance.loadRoomInfo(roomId) { info ->
            if (info == null) return@loadRoomInfo finish()
            binding.tvName.text = info.pet_name
            // Each tab holds a factory, not a fragment, so FragmentStateAdapter gets a new
            // fragment every time it asks for one.
            val pages = listOf<Pair<String, () -> Fragment>>(
                "聊天" to { LiveChatFragment.newInstance(info) },
                "排行" to { LiveSortFragment.newInstance(roomId) },
                "用户" to { LiveUserFragment.newInstance() })
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = pages.size
                override fun createFragment(position: Int) = pages[position].second()
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i -> tab.text = pages[i].first }.attach()
        }
    }

    // img_type "0" shows the gift's icon, any other its animation image
    private fun showEffect(gift: RoomGift) {
        ImageLoader.load(binding.ivEffect, if (gift.img_type == "0") gift.icon else gift.img)
        binding.ivEffect.visibility = View.VISIBLE
        binding.ivEffect.removeCallbacks(hideEffect)
        // time is in seconds: a gift with time 5 hides after 5000 ms, and a second gift inside
        // that window cancels the first hide and starts its own count.
        binding.ivEffect.postDelayed(hideEffect, gift.time * 1000L)
    }

    companion object {
        private const val ROOM_ID = "roomId"

        /**
         * The extra may be null; onCreate reads it back with orEmpty.
         */
        fun enter(context: Context, roomId: String?) = ActivityLauncher.start(context, LiveActivity::class.java, ROOM_ID to roomId)
    }
}
