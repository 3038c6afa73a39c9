/*
 * Shows a list of activity entries in a recycler view and opens the tapped entry's detail page in
 * the in-app browser. loadData asks MessageBadgeManager for the entries and swaps the adapter's
 * whole list for the result, so calling it repeatedly never stacks rows. It runs on view creation,
 * on every resume and whenever the fragment is shown again after being hidden, so a newly created
 * view fetches twice: once in onViewCreated and once in the resume that follows.
 */
package com.tellerel.core.pager.weal.huodong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.WealDoing
import com.gushenge.core.config.AppUrls
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.requests.MessageBadgeManager
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.FragGrowthBinding
import com.tellerel.core.utils.ImageLoader
import org.jetbrains.anko.support.v4.startActivity

class HuoDongFragment : BaseFragment() {
    /**
     * Set in onCreateView; onViewCreated reads it, so it must not be touched before the view
     * exists.
     */
    private lateinit var binding: FragGrowthBinding
    /**
     * Built with the fragment rather than the view, so the same adapter and its rows are attached
     * to each new recycler view.
     */
    private val adapter = HuoDongAdapter()

    fun loadData() {
        MessageBadgeManager.instance.fetchDoings {
            // The callback runs with the fetched list as its receiver; setNewInstance replaces
            // rows instead of appending, which keeps the three call sites from duplicating
            // entries.
            adapter.setNewInstance(this)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragGrowthBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Show and hide transactions do not resume the fragment, so this hook is what refreshes the
     * list when it becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rev.adapter = adapter
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class HuoDongAdapter : BaseQuickAdapter<WealDoing, BaseViewHolder>(R.layout.item_weal3) {
        /**
         * The time label joins the addedTime string, ": " and the raw time value; a click hands
         * BrowserActivity the title and the detail URL with the id appended directly after
         * AppUrls.detailUrl(), so an id of 42 is added right after that prefix with no separator.
         */
        override fun convert(holder: BaseViewHolder, b: WealDoing) {
            holder.setText(R.id.tvTitle,b.title)
                .setText(R.id.tvTime,getString(R.string.addedTime)+": ${b.time}")
            // requireActivity() throws if the fragment is detached; rows are bound only while the
            // list is on screen.
            ImageLoader.load(holder.getView<ImageView>(R.id.ivImage),requireActivity(),b.image)
            holder.itemView.setOnClickListener {
                startActivity<BrowserActivity>(
                    BrowserKeys.instance.titleKey() to b.title,
                    BrowserKeys.instance.idKey() to AppUrls.detailUrl()+"${b.id}"
                )
            }
        }
    }
}
