// Stand-in for Anko (org.jetbrains.anko: anko-commons / anko-sdk25), which no registry serves:
// only the helpers the app calls, written against the platform API.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals

private fun noGetter(name: String): Nothing = throw UnsupportedOperationException("'$name' property does not have a getter")

var View.backgroundResource: Int
    get() = noGetter("View.backgroundResource")
    set(v) = setBackgroundResource(v)

var View.backgroundColor: Int
    get() = noGetter("View.backgroundColor")
    set(v) = setBackgroundColor(v)

var TextView.textColor: Int
    get() = noGetter("TextView.textColor")
    set(v) = setTextColor(v)

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(AnkoInternals.createIntent(this, T::class.java, params))

/** The DSL scope of `UI { }`: the first view added becomes [view]. */
class AnkoContext<out T>(val ctx: Context, val owner: T) : ViewManager {
    lateinit var view: View
        private set

    override fun addView(v: View?, params: ViewGroup.LayoutParams?) {
        check(!this::view.isInitialized) { "View is already set: $view" }
        // A null view throws here, where Anko's AnkoContext ignores it and returns.
        view = v!!
    }

    // Sets the layout params here, where Anko's AnkoContext throws UnsupportedOperationException.
    override fun updateViewLayout(v: View?, params: ViewGroup.LayoutParams?) {
        v?.layoutParams = params
    }

    override fun removeView(v: View?) = throw UnsupportedOperationException()
}

fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView {
    val ctx = when (this) {
        is AnkoContext<*> -> ctx
        is ViewGroup -> context
        else -> throw IllegalArgumentException("$this is not a known ViewManager")
    }
    return ImageView(ctx).apply(init).also { addView(it, it.layoutParams) }
}
