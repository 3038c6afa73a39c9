/*
 * Builds the welfare grid in onCreateView. The same types list is the adapter's data and the
 * lookup for the clicked position. Each cell's title comes from BaseFragmentActivity.screens for
 * that type, and a tap launches BaseFragmentActivity with the type under BrowserKeys.typeKey().
 */
package com.tellerel.core.pager.weal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.constants.BrowserKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.databinding.FragmentWealV3Binding
import com.tellerel.core.utils.ActivityLauncher

/**
 * The welfare tab: the welfare screens listed by title; a tap opens one in BaseFragmentActivity by
 * its type.
 */
class WealFragment : Fragment() {
    /** The types of BaseFragmentActivity's welfare screens, in the order listed. */
    private val types = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 10)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWealV3Binding.inflateWealV3(inflater, container, false)
        binding.tvTitle.setText(R.string.tab_weal)
        // Three columns: the nine types fill three rows.
        binding.revTop.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.revTop.adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_weal_entry, types) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                // getValue throws if a listed type has no entry in screens.
                holder.setText(R.id.tvTitle, BaseFragmentActivity.screens.getValue(item).title)
            }
        }.apply {
            // i indexes types, the adapter's own data, so cell i opens the type shown in it.
            setOnItemClickListener { _, _, i ->
                ActivityLauncher.launch(requireActivity(), BaseFragmentActivity::class.java, BrowserKeys.typeKey() to types[i])
            }
        }
        return binding.root
    }
}
