/*
 * Builds the custom view for one ranking tab from GameRankTabItemBinding, inflated without a
 * parent so the caller attaches it.
 */
package com.tellerel.core.uis

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.gushenge.core.beans.Sort
import com.tellerel.core.databinding.GameRankTabItemBinding

object GameRankTabs {
    /**
     * The tab of the ranking category at [index]: a text view (id text) showing its name.
     */
    fun createTabView(context: Context, index: Int, sorts: ArrayList<Sort>): View {
        val binding = GameRankTabItemBinding.inflate(LayoutInflater.from(context))
        // index must be within sorts, or this throws.
        binding.tabText.text = sorts[index].name
        return binding.root
    }
}
