// Stand-in for goweii Layer's AnimStyle (per.goweii.layer.core.anim), which no registry serves.
package per.goweii.layer.core.anim

enum class AnimStyle {
    /** The content slides in from the bottom edge. */
    BOTTOM
}
