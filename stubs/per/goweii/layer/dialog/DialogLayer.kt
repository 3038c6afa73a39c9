// Stand-in for goweii Layer's DialogLayer (per.goweii.layer.dialog), which no registry serves: shows
// its content view in a full-window dialog at the given gravity, with an optional dimmed
// background, slide-in, swipe to dismiss and tap outside to dismiss.
package per.goweii.layer.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import kotlin.math.abs

open class DialogLayer(private val context: Context) : Layer() {
    private var contentView: View? = null
    private var contentViewId = 0
    private var gravity = Gravity.CENTER
    private var swipeDirection = 0
    private var dim = false
    private var animStyle: AnimStyle? = null
    private var dialog: Dialog? = null

    fun setContentView(contentView: View): DialogLayer = apply { this.contentView = contentView }

    fun setContentView(contentViewId: Int): DialogLayer = apply { this.contentViewId = contentViewId }

    fun setGravity(gravity: Int): DialogLayer = apply { this.gravity = gravity }

    /** Directions as in SwipeLayout.Direction: 1 left, 2 top, 4 right, 8 bottom. */
    fun setSwipeDismiss(direction: Int): DialogLayer = apply { swipeDirection = direction }

    fun setBackgroundDimDefault(): DialogLayer = apply { dim = true }

    fun setAnimStyle(animStyle: AnimStyle?): DialogLayer = apply { this.animStyle = animStyle }

    override fun onShow(): View {
        val root = SwipeFrame(context)
        if (dim) root.setBackgroundColor(0x99000000.toInt())
        root.setOnClickListener { dismiss() }
        val content = contentView ?: LayoutInflater.from(context).inflate(contentViewId, root, false)
        (content.parent as? ViewGroup)?.removeView(content)
        val params = content.layoutParams
        root.addView(content, FrameLayout.LayoutParams(
            params?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            params?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        content.isClickable = true
        root.content = content
        // This stub shows the layer in a separate android.app.Dialog window, whereas in the goweii
        // Layer library DialogLayer is a DecorLayer that adds its view into the activity's decor
        // view.
        dialog = Dialog(context).apply {
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnCancelListener { this@DialogLayer.dismiss() }
            show()
        }
        if (animStyle == AnimStyle.BOTTOM) content.post {
            content.translationY = (root.height - content.top).toFloat()
            content.animate().translationY(0f).start()
        }
        return root
    }

    override fun onDismiss() {
        dialog?.dismiss()
        dialog = null
    }

    /** Drags the content in the swipe direction; a drag past a third of its size dismisses. */
    @SuppressLint("ViewConstructor", "ClickableViewAccessibility")
    private inner class SwipeFrame(context: Context) : FrameLayout(context) {
        var content: View? = null
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var vertical = true

        private fun drag(e: MotionEvent): Float {
            val dx = e.rawX - downX
            val dy = e.rawY - downY
            vertical = abs(dy) >= abs(dx)
            val bit = if (vertical) (if (dy > 0) 8 else 2) else (if (dx > 0) 4 else 1)
            return if (swipeDirection and bit != 0) (if (vertical) dy else dx) else 0f
        }

        override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = e.rawX
                downY = e.rawY
            }
            return e.actionMasked == MotionEvent.ACTION_MOVE && abs(drag(e)) > slop
        }

        override fun onTouchEvent(e: MotionEvent): Boolean {
            val view = content ?: return super.onTouchEvent(e)
            val d = drag(e)
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> if (vertical) view.translationY = d else view.translationX = d
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (abs(d) > (if (vertical) view.height else view.width) / 3f) dismiss()
                    else { view.translationX = 0f; view.translationY = 0f }
                }
            }
            return super.onTouchEvent(e)
        }
    }
}
