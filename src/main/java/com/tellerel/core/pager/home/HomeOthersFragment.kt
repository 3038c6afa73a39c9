/*
 * Pages the games of one home tab. The IndexTop tab travels in the arguments set by newInstance
 * and is read on each load. load(p) asks for page p, and only on reply records p in page, replaces
 * (p is 1) or appends the rows, ends both swipe indicators and marks the end once p reaches max_p.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gushenge.core.beans.Game1
import com.gushenge.core.beans.IndexTop
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.adapters.HomeChosenAdapter
import com.tellerel.core.databinding.FragmentHomeothersBinding

/**
 * A home tab of any other type: the games of that tab, a page at a time; pulling down loads the
 * first page again, pulling up the next one until the last.
 */
class HomeOthersFragment : Fragment() {
    private lateinit var binding: FragmentHomeothersBinding
    private val games = arrayListOf<Game1>()
    /**
     * The adapter is built over games, so setList and addData change this same list.
     */
    private val adapter = HomeChosenAdapter(games, "HomeOthersFragment")
    /**
     * The last page whose reply was shown; it changes only inside the callback.
     */
    private var page = 1

    companion object {
        fun newInstance(tab: IndexTop): Fragment = HomeOthersFragment().apply { arguments = bundleOf("tab" to tab) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeothersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        // Asks for the page after the last one shown. page is updated only when a reply arrives,
        // so a reply that never comes leaves the next pull asking for the same page.
        binding.refreshLayout.setOnLoadMoreListener { load(page + 1) }
        load(1)
    }

    private fun load(p: Int) {
        // Requires the fragment to have been made by newInstance; without the "tab" argument,
        // requireArguments or the cast throws.
        val tab = requireArguments().getSerializable("tab") as IndexTop
        ChosenApi.getHomeGames(tab.type, p) {
            page = p
            if (p == 1) adapter.setList(data) else adapter.addData(data)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // With max_p 3, a reply for page 2 keeps loading enabled and a reply for page 3 stops
            // it. Both indicators are ended whichever gesture started the load.
            binding.refreshLayout.setNoMoreData(p >= max_p)
        }
    }
}
