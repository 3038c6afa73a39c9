/*
 * Lays out a back icon at the start and a 17 sp dark title in the centre of a FrameLayout, both
 * added in code; callers change the title only through setText.
 */
package com.tellerel.core.uis

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.tellerel.core.utils.DimenUtils

/**
 * The title bar of a screen: a back arrow that closes the hosting activity and a centred title.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val title = TextView(context).apply {
        textSize = 17f
        setTextColor(0xFF333333.toInt())
    }

    init {
        val back = ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // 12 dp of padding on every side widens the icon's touch area.
            val p = DimenUtils.dp2px(12)
            setPadding(p, p, p, p)
            // Only a context that is itself an Activity is finished; any other context, such as a
            // wrapper, makes the tap do nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setText(text: String) {
        title.text = text
    }
}
