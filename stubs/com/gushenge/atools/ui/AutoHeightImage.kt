// Stand-in for com.gushenge.atools.ui.AutoHeightImage (the maker's small utility library, served by
// no registry): an ImageView whose height follows its width in the image's aspect ratio.
package com.gushenge.atools.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AutoHeightImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val d = drawable ?: return
        if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val width = measuredWidth
            setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
        }
    }
}
