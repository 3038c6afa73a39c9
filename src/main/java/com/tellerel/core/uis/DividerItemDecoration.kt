/*
 * Reserves a gap below each row in getItemOffsets and paints the divider into that gap in onDraw;
 * both skip the last adapter item and any row without an adapter position.
 */
package com.tellerel.core.uis

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every row but the last, inset by [padding] px on both sides.
 */
class DividerItemDecoration(private val divider: Drawable, private val padding: Int) : RecyclerView.ItemDecoration() {

    /**
     * At least 1 px, so a drawable with no intrinsic height, such as a ColorDrawable returning -1,
     * still shows.
     */
    private val height get() = divider.intrinsicHeight.coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft + padding, top, parent.width - parent.paddingRight - padding, top + height)
            divider.draw(c)
        }
    }
}
