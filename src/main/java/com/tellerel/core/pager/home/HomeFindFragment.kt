/*
 * Shows a tab strip linked to a swipeable pager. When the view is created, five tabs are built,
 * each from an icon and a string resource. The pager gets a HomeFindTabAdapter for this fragment,
 * and TabLayoutMediator labels each tab from the list entry at the same position. So the list
 * order must match the adapter's page order, and the adapter must not have more pages than the
 * list has entries.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeFindTabAdapter
import kotlinx.android.synthetic.main.fragment_homefind.*

class HomeFindFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homefind, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabList = arrayListOf(
            com.gushenge.core.beans.Tab(
                R.drawable.ic_homefind_0,
                getString(R.string.platformRecom)
            ),
            com.gushenge.core.beans.Tab(R.drawable.ic_homefind_1, getString(R.string.gameNews)),
            com.gushenge.core.beans.Tab(R.drawable.ic_homefind_2, getString(R.string.gameStrategy)),
            com.gushenge.core.beans.Tab(R.drawable.ic_homefind_3, getString(R.string.newGameEval)),
            com.gushenge.core.beans.Tab(
                R.drawable.ic_homefind_4,
                getString(R.string.newGameTravel)
            ),
        )
        val adapter = HomeFindTabAdapter(this)
        viewpager.adapter = adapter
        viewpager.currentItem = 0
        // attach() needs the pager's adapter already set, which is why the adapter is assigned
        // first; the callback runs once per tab with that tab's position.
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            tab.icon = ContextCompat.getDrawable(requireActivity(), tabList[position].image)
            tab.text = tabList[position].text
        }.attach()

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
