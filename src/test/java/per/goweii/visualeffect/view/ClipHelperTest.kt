/*
 * Robolectric tests of ClipHelper on a 40×40 View whose invalidate calls are counted in redraws.
 * One test paints solid red through drawClipped into a fresh bitmap. It checks that a round-rect
 * shape keeps the corners transparent and that clearing the shape lets red reach them. The other
 * test checks that setShape and onSizeChanged invalidate once for each real change, and that the
 * path and shape size follow the new bounds.
 */
package per.goweii.visualeffect.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipHelperTest {
    private var redraws = 0
    private val view = object : View(RuntimeEnvironment.getApplication()) {
        override fun invalidate() {
            redraws++
            super.invalidate()
        }
    }.apply { layout(0, 0, 40, 40) }
    private val helper = ClipHelper(view)

    /** Draws solid red through the helper and returns the pixels. */
    private fun draw(): Bitmap {
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        helper.drawClipped(Canvas(bitmap)) { it.drawColor(Color.RED) }
        return bitmap
    }

    @Test
    fun drawClippedKeepsOnlyTheShapeUntilTheShapeIsCleared() {
        helper.setShape(RoundRectClipShape(20f))
        var bitmap = draw()
        assertEquals(Color.RED, bitmap.getPixel(20, 20))
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)))
        assertEquals(0, Color.alpha(bitmap.getPixel(38, 38)))

        helper.setShape(null)
        assertNull(helper.getPath())
        bitmap = draw()
        assertEquals(Color.RED, bitmap.getPixel(1, 1))
    }

    @Test
    fun shapeChangesAndResizesRedrawButTheSameShapeTwiceDoesNot() {
        val shape = RoundRectClipShape(4f)
        // Taking a baseline, rather than expecting zero, keeps any invalidate that happens while
        // the fields are set up out of the count.
        val before = redraws
        helper.setShape(shape)
        helper.setShape(shape)
        assertEquals(before + 1, redraws)

        // The view is resized to 80×30 before onSizeChanged is called by hand, so the view and the
        // helper report the same size.
        view.layout(0, 0, 80, 30)
        helper.onSizeChanged(80, 30, 40, 40)
        assertEquals(before + 2, redraws)
        val bounds = RectF().also { helper.getPath()!!.computeBounds(it, true) }
        assertEquals(RectF(0f, 0f, 80f, 30f), bounds)
        assertEquals(80, helper.shapeWidth)
        assertEquals(30, helper.shapeHeight)

        helper.setShape(null)
        helper.setShape(null)
        assertEquals(before + 3, redraws)
        assertEquals(0, helper.shapeWidth)
    }
}
