// The one concrete goweii VisualEffect ClipShape this project holds (per.goweii.visualeffect.view;
// the library is served by no registry): a rounded rectangle.
package per.goweii.visualeffect.view

import android.graphics.Path
import android.graphics.RectF
import android.view.View

/** A rectangle over the whole view with corners rounded by [radius] px. */
class RoundRectClipShape(radius: Float) : ClipShape() {
    var radius: Float = radius
        set(value) {
            field = value
            helper?.markDirty()
        }

    override fun onFillPath(view: View, path: Path) {
        val rect = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
    }
}
