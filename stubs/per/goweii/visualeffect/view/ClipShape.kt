// Stand-in for goweii VisualEffect's ClipShape (per.goweii.visualeffect.view), which no registry
// serves: the outline a ClipHelper clips its view to.
package per.goweii.visualeffect.view

import android.graphics.Path
import android.graphics.RectF
import android.view.View

abstract class ClipShape {
    /** The helper this shape is attached to; it is told to rebuild its path when the shape changes. */
    protected var helper: ClipHelper? = null
        private set

    /** Size of the outline last filled, 0 before the first fill. */
    var width: Int = 0
        private set
    var height: Int = 0
        private set

    fun attach(helper: ClipHelper) {
        this.helper = helper
    }

    fun release() {
        helper = null
    }

    /** Fills path with this shape's outline for view's current size. */
    fun fillPath(view: View, path: Path) {
        onFillPath(view, path)
        val bounds = RectF()
        path.computeBounds(bounds, true)
        width = bounds.width().toInt()
        height = bounds.height().toInt()
    }

    protected abstract fun onFillPath(view: View, path: Path)
}
