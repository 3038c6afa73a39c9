// Stand-in for goweii Layer's dialog ktx (per.goweii.layer.dialog.ktx), which no registry serves.
package per.goweii.layer.dialog.ktx

import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.dialog.DialogLayer

fun <T : DialogLayer> T.contentView(contentViewId: Int): T = apply { setContentView(contentViewId) }

fun <T : DialogLayer> T.gravity(gravity: Int): T = apply { setGravity(gravity) }

fun <T : DialogLayer> T.swipeDismiss(swipeDirection: Int): T = apply { setSwipeDismiss(swipeDirection) }

fun <T : DialogLayer> T.backgroundDimDefault(): T = apply { setBackgroundDimDefault() }

fun <T : DialogLayer> T.animStyle(animStyle: AnimStyle?): T = apply { setAnimStyle(animStyle) }
