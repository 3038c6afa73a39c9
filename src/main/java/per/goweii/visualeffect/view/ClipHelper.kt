package per.goweii.visualeffect.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View

/**
 * 裁切辅助类，用于实现视图的裁切功能
 * 该类负责计算和应用裁切路径，支持自定义形状裁切
 */
class ClipHelper(private val view: View) {

    /**
     * 裁切路径，用于定义裁切区域的形状
     */
    private var path: Path? = null

    /**
     * 绘制裁切区域的画笔
     */
    private var paint: Paint? = null

    /**
     * 扣除操作的Xfermode，用于实现裁切效果
     */
    private var xfermode: PorterDuffXfermode? = null

    /**
     * 自定义裁切形状
     */
    private var shape: ClipShape? = null

    /**
     * 标记裁切路径是否需要更新
     */
    private var dirty = true

    /**
     * 更新裁切路径
     * 根据当前的裁切形状生成新的裁切路径
     */
    private fun updatePath() {
        // Without a shape the path stays null, so drawClipped draws the view unclipped.
        if (shape == null) {
            this.path = null
            return
        }
        val path = this.path?.apply {
            reset()
            rewind()
        } ?: Path().also {
            this.path = it
        }
        shape!!.fillPath(view, path)
        if (path.isEmpty) {
            path.close()
        }
    }

    /**
     * 使用裁切区域绘制内容
     * @param canvas 画布
     * @param callSuper 调用父类绘制方法的回调
     */
    fun drawClipped(canvas: Canvas, callSuper: (Canvas) -> Unit) {
        val path = getPath()
        if (path == null) {
            this.paint = null
            this.xfermode = null
            callSuper(canvas)
            return
        }
        val paint = this.paint ?: Paint(Paint.ANTI_ALIAS_FLAG).also {
            this.paint = it
        }
        val xfermode = this.xfermode ?: PorterDuffXfermode(PorterDuff.Mode.DST_OUT).also {
            this.xfermode = it
        }
        // Draw into an offscreen layer the size of the view so DST_OUT erases only this view's
        // pixels, not what is already under it.
        val count = canvas.saveLayer(
            0f, 0f, view.width.toFloat(), view.height.toFloat(),
            null, Canvas.ALL_SAVE_FLAG
        )
        callSuper(canvas)
        // An inverse fill covers everything outside the shape. DST_OUT then erases that area,
        // leaving only the inside visible.
        path.toggleInverseFillType()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK
        paint.xfermode = xfermode
        canvas.drawPath(path, paint)
        // The paint is kept and reused, so the xfermode is cleared after the erase pass.
        paint.xfermode = null
        // Restore the normal fill type so the path returned by getPath is not left inverted.
        path.toggleInverseFillType()
        canvas.restoreToCount(count)
    }

    /**
     * 获取裁切路径
     * @return 裁切路径
     */
    fun getPath(): Path? {
        if (dirty) {
            updatePath()
        }
        return path
    }

    /**
     * 获取当前的裁切形状
     * @return 裁切形状
     */
    fun getShape(): ClipShape? {
        return shape
    }

    /**
     * 获取裁切形状的宽度
     * @return 裁切形状的宽度，如果没有设置形状则返回0
     */
    val shapeWidth: Int
        get() = shape?.width ?: 0

    /**
     * 获取裁切形状的高度
     * @return 裁切形状的高度，如果没有设置形状则返回0
     */
    val shapeHeight: Int
        get() = shape?.height ?: 0

    /**
     * 标记裁切路径为脏，需要更新
     */
    fun markDirty() {
        dirty = true
        view.invalidate()
    }

    /**
     * 当视图测量时调用
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        markDirty()
    }

    /**
     * 当视图大小改变时调用
     * @param w 新的宽度
     * @param h 新的高度
     * @param oldw 旧的宽度
     * @param oldh 旧的高度
     */
    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        markDirty()
    }

    /**
     * 设置裁切形状
     * @param value 新的裁切形状
     */
    fun setShape(value: ClipShape?) {
        // Clearing the shape releases it before the path is rebuilt as null.
        if (value == null) {
            if (shape != null) {
                shape?.release()
                shape = null
                markDirty()
            }
        } else {
            // A repeated set of the same instance skips a second attach and redraw. A different
            // shape releases the one it replaces.
            if (shape !== value) {
                shape?.release()
                shape = value
                value.attach(this)
                markDirty()
            }
        }
    }
}
