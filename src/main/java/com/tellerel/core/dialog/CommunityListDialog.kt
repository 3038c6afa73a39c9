/*
 * Shows a bottom sheet with two tabs of community lists, which closes from a button or from an
 * event-bus message. The dialog is kept in the top-level `currentDialog`, which
 * `DismissClickListener` and `DismissObserver` read when they fire. `showCommunityListDialog`
 * builds the ViewPager2 with one fragment per tab and links the tabs with `TabLayoutMediator`. It
 * then shows the dialog and registers lifecycle cleanup and the "communitylist" observer.
 */
package com.tellerel.core.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogCommunitylistBinding
import com.tellerel.core.pager.weal.community.DialogCommunityListFragment

/**
 * Shared by every call. Each call replaces it, and both dismiss handlers act on whichever dialog
 * is current. It is dropped when the activity that showed it is destroyed.
 */
var currentDialog: BottomSheetDialog? = null

fun FragmentActivity.showCommunityListDialog() {

    currentDialog = BottomSheetDialog(this, R.style.dialogSoftInput1)

    val binding = DialogCommunitylistBinding.inflate(layoutInflater)
    // Tab labels are indexed by pager position, so there must be at least `getItemCount` of them.
    val tabtext = arrayListOf("全部社区", "我关注的社区")
    val mediator = TabLayoutMediator(
        binding.tabLayout,
        binding.viewpager,
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabtext[position]
        })

    binding.viewpager.adapter = object :
        FragmentStateAdapter(this) {
        override fun getItemCount(): Int = 2

        // Positions 0 and 1 are passed straight to `newInstance`, which picks the list each tab
        // shows.
        override fun createFragment(position: Int): DialogCommunityListFragment {
            return DialogCommunityListFragment.newInstance(position)
        }
    }
    binding.closeButton.setOnClickListener(DismissClickListener)
    // `TabLayoutMediator` throws on `attach` unless the pager already has an adapter, so this must
    // follow the adapter assignment.
    mediator.attach()
    currentDialog?.setContentView(binding.root)
    currentDialog?.show()
    // Captures this call's dialog, so `ON_DESTROY` clears `currentDialog` only if no later call
    // has replaced it.
    val dialog = currentDialog
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && currentDialog === dialog) currentDialog = null
    })
    // Any value posted on "communitylist" while the activity is active dismisses the current
    // dialog; the value itself is ignored.
    LiveEventBus.get<Int>("communitylist").observe(this, DismissObserver)
}
