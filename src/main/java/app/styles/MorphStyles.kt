@file:JvmName("MorphStyles")

package app.styles

import app.morph.CircleShape
import app.morph.MorphStyle

/**
 * The part of target that differs from current: each field target sets to another value than
 * current has; the others are null. Id and duration are target's. A circle that sets no size takes the button's
 * smaller side as its width and height, as a circle from the layout does (MorphableButton's init).
 */
fun merge(current: MorphStyle, target: MorphStyle): MorphStyle {
    fun <T> changed(now: T?, next: T?): T? = if (next != null && next != now) next else null
    val side = if (target.shape is CircleShape && target.width == null && target.height == null) minOf(current.width ?: 0, current.height ?: 0) else null
    return MorphStyle(
        target.id,
        changed(current.shape, target.shape),
        changed(current.backgroundTint, target.backgroundTint),
        changed(current.icon, target.icon),
        changed(current.iconSize, target.iconSize),
        changed(current.text, target.text),
        changed(current.textColor, target.textColor),
        changed(current.width, target.width ?: side),
        changed(current.height, target.height ?: side),
        changed(current.paddingTop, target.paddingTop),
        changed(current.paddingBottom, target.paddingBottom),
        changed(current.paddingStart, target.paddingStart),
        changed(current.paddingEnd, target.paddingEnd),
        changed(current.alpha, target.alpha),
        changed(current.scale, target.scale),
        target.duration
    )
}

/** True when the style sets none of the button's properties. */
val MorphStyle.isEmpty: Boolean
    get() = shape == null && backgroundTint == null && icon == null && iconSize == null && text == null &&
        textColor == null && width == null && height == null && paddingTop == null && paddingBottom == null &&
        paddingStart == null && paddingEnd == null && alpha == null && scale == null
