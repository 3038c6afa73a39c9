/*
 * Builds the recommended tab from one ChosenApi.getHomeRecom reply: banner slides, a shortcut grid
 * from nav and the chosen games from list. The banner, grid adapter and game adapter are wired in
 * onViewCreated, and load fills all three from the same reply. The first load runs there, and each
 * pull-down runs it again. slides keeps the banner's current items so a tapped banner page can be
 * mapped to its gid.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.beans.Game1
import com.gushenge.core.beans.Nav
import com.gushenge.core.beans.Slide
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.adapters.HomeBannerAdapter
import com.tellerel.core.adapters.HomeChosenAdapter
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.databinding.FragmentHomerecomBinding
import com.tellerel.core.utils.CommonUtils
import com.zhpan.bannerview.BannerViewPager

/**
 * The home page's recommended tab: banner slides and the shortcut grid above the chosen games;
 * pulling down loads it again.
 */
class HomeRecomFragment : Fragment() {
    private lateinit var binding: FragmentHomerecomBinding
    private val games = arrayListOf<Game1>()
    private val navs = arrayListOf<Nav>()
    /**
     * Mirrors what the banner shows; the page click reads gid from it by position.
     */
    private val slides = arrayListOf<Slide>()
    private val adapter = HomeChosenAdapter(games, "HomeRecomFragment")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomerecomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val banner = view.findViewById<BannerViewPager<Slide>>(R.id.banner)
        // Bound to the view's lifecycle rather than the fragment's, so the banner follows the view
        // as it is created and destroyed.
        banner.setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            .setAdapter(HomeBannerAdapter(requireContext()))
            .setOnPageClickListener { _, position -> CommonUtils.openGame(requireContext(), slides[position].gid) }
        val navAdapter = NavAdapter(R.layout.item_nav, navs)
        view.findViewById<RecyclerView>(R.id.rvNav).adapter = navAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A refresh reloads slides, shortcuts and games together.
        binding.swipeRefresh.setOnRefreshListener { load(banner, navAdapter) }
        // Taken off the window inside a layout pass, the page can keep a stale layout request under
        // its root that stops every later one (a blank page), so it is laid out anew when it is back.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.requestLayout()
            override fun onViewDetachedFromWindow(v: View) {}
        })
        load(banner, navAdapter)
    }

    private fun load(banner: BannerViewPager<Slide>, navAdapter: NavAdapter) {
        ChosenApi.getHomeRecom {
            // Cleared and refilled before the banner is rebuilt, so a click index never points
            // into the previous reply's slides.
            slides.clear()
            slides.addAll(slide)
            banner.create(slide)
            navAdapter.setList(nav)
            adapter.setList(list)
            // The refresh indicator is stopped only when a reply arrives.
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
