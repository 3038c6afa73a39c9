// Stand-in for goweii Layer's core ktx (per.goweii.layer.core.ktx), which no registry serves.
package per.goweii.layer.core.ktx

import android.view.View
import per.goweii.layer.core.Layer

fun <T : Layer> T.onClickToDismiss(viewId: Int, onClickListener: (T.(view: View) -> Unit)? = null): T = apply {
    addOnClickToDismissListener(viewId, onClickListener?.let { listener -> { view: View -> listener(view) } })
}

fun <T : Layer> T.onClick(viewId: Int, onClickListener: T.(view: View) -> Unit): T = apply {
    addOnClickListener(viewId) { view -> onClickListener(view) }
}
