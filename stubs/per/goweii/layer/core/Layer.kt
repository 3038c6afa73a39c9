// Stand-in for goweii Layer's Layer (per.goweii.layer.core), which no registry serves: shows a view,
// wires clicks on its child views, and dismisses.
package per.goweii.layer.core

import android.view.View

abstract class Layer {
    private val clicks = ArrayList<Pair<Int, (View) -> Unit>>()
    private var shownView: View? = null

    val isShown: Boolean get() = shownView != null

    /** Builds and shows the layer's view; returns it. */
    protected abstract fun onShow(): View

    protected abstract fun onDismiss()

    open fun show(): Layer {
        if (isShown) return this
        val view = onShow()
        shownView = view
        for ((id, listener) in clicks) view.findViewById<View>(id)?.setOnClickListener(listener)
        return this
    }

    open fun dismiss() {
        if (!isShown) return
        shownView = null
        onDismiss()
    }

    fun addOnClickListener(viewId: Int, listener: (View) -> Unit): Layer {
        clicks.add(viewId to listener)
        shownView?.findViewById<View>(viewId)?.setOnClickListener(listener)
        return this
    }

    fun addOnClickToDismissListener(viewId: Int, listener: ((View) -> Unit)?): Layer =
        addOnClickListener(viewId) { view ->
            dismiss()
            listener?.invoke(view)
        }
}
