/*
 * A button that changes shape, tint, icon, text, size, padding, alpha and scale to a new style,
 * either at once or through an animation. applyStyle turns a StyleApplier into a MorphStyle and
 * waits for layout. It then merges that style with the current state read from the style property,
 * and either applies the result directly or starts an AnimatorSet kept in morphAnimator, which a
 * later call cancels. The shape setter keeps the corner size of the background and of the ripple
 * mask equal. The init block reads XML attributes, installs the background and ripple, and after
 * the first layout turns a circle shape into a pixel radius.
 */
package com.ixnolor.android.core.application.util.view.morphable

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import colors.toColorStateList
import com.engineeringacademy.android.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.instabug.chat.annotation.AnnotationListener
import kotlin.math.max
import kotlin.math.min
import app.listeners.StyleAppliedListener
import app.morph.CircleShape
import app.morph.MorphShape
import app.morph.MorphStyle
import app.morph.MorphAnimationBuilder
import app.morph.MorphableButtonHolder
import app.morph.MorphViewsKt
import app.morph.StyleApplier
import app.morph.RectShape
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.animation.AnimatorSetListener
import app.styles.isEmpty
import app.styles.merge
import filters.ExceptionFilter

class MorphableButton constructor(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs, 0), KoinComponent {
    var disableClicksWhileMorphing = true

    /**
     * Shape.
     */
    var shape: MorphShape = RectShape(0)
        set(value) {
            // The radius goes to both the background, only when it is a MaterialShapeDrawable, and
            // the ripple mask, so the ripple stays clipped to the visible shape; RectShape(12)
            // gives 12f corners on both.
            val r = value.cornerRadius.toFloat()
            val background = shapeDrawableBackground
            if (background != null) {
                background.shapeAppearanceModel =
                    background.shapeAppearanceModel.withCornerSize(r)
            }
            shapeDrawable.shapeAppearanceModel =
                shapeDrawable.shapeAppearanceModel.withCornerSize(r)
            field = value
            requestLayout()
            invalidate()
        }

    // Ripple mask following the button's shape
    private val shapeDrawable: MaterialShapeDrawable = MaterialShapeDrawable(
        ShapeAppearanceModel.Builder()
            .setAllCornerSizes(shape.cornerRadius.toFloat())
            .build()
    ).apply { setTint(Color.WHITE) }
    /**
     * Holds the animator of the last animated applyStyle; isMorphing reads it and the next
     * applyStyle cancels it.
     */
    var morphAnimator: AnimatorSet? = null
    private val morpher = MorphAnimationBuilder(this)
    private val iconDrawer = MorphableButtonHolder(this)
    /**
     * Both flags are captured in init from the state AppCompatButton has already set up from the
     * XML attributes.
     */
    var wasClickable = false
    var wasFocusable = false

    /**
     * Keeps the size from the first layout only, because the init callback assigns it only while
     * it is still null.
     */
    var unanimatedSize: Size? = null
    /**
     * A ColorDrawable is swapped for the shaped background and its color moved into
     * backgroundTintList, so the shape survives. From Q on, a ColorStateListDrawable only updates
     * the tint. Any other drawable is not installed.
     */
    override fun setBackground(background: Drawable) {
        if (background is MaterialShapeDrawable) {
            super.setBackground(background)
        } else if (background is ColorDrawable) {
            super.setBackground(MorphViewsKt.createBackground(this))
            backgroundTintList = background.color.toColorStateList()
        } else {
            if (SDK_INT >= Build.VERSION_CODES.Q) {
                if (background is ColorStateListDrawable) {
                    backgroundTintList = background.colorStateList
                }
            }
        }
    }

    /**
     * Button icon.
     */
    var icon: Drawable? = null
        set(value) {
            // mutate() keeps state and callback changes off drawables shared from the same
            // resource. The callback, together with verifyDrawable, lets the icon's own
            // invalidations redraw this view.
            field = value?.mutate()?.apply {
                state = drawableState
                callback = this@MorphableButton
            }
            requestLayout() // If icon is changed, recompute layout
            invalidate()
        }

    /**
     * Button icon size.
     */
    var iconSize: Size = Size(20, 20)
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Null whenever the background is not a MaterialShapeDrawable, which makes style report a null
     * background tint.
     */
    private val shapeDrawableBackground: MaterialShapeDrawable?
        get() {
            val background = background
            return if (background is MaterialShapeDrawable) {
                background
            } else null
        }

    var styleId: String? = null

    /**
     * isStarted also covers an animator still waiting out a start delay, which isRunning alone
     * would miss.
     */
    val isMorphing: Boolean
        get() = morphAnimator != null && (morphAnimator!!.isRunning || morphAnimator!!.isStarted)

    /**
     * Gets the current morphable button state as MorphStyle. Useful if you want
     * to apply the same style on another morphable button.
     */
    val style: MorphStyle
        get() {
            val shape = shape
            val backgroundTint = shapeDrawableBackground?.tintList
            // The two scale axes are reduced to one value by taking the larger, so scaleX 1.2 with
            // scaleY 1.0 is reported as 1.2.
            val scale = max(
                scaleX, scaleY
            )
            return MorphStyle(
                styleId, shape, backgroundTint, icon, iconSize, text, textColors,
                width, height, paddingTop, paddingBottom, paddingStart, paddingEnd, alpha, scale, 0x8000
            )
        }

    override fun getKoin(): Koin = ExceptionFilter.resolveKoin(this)

    override fun onDraw(canvas: Canvas) {
        // The icon is drawn before super, so the text is painted over it.
        iconDrawer.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Super method only deals with text.
        // When icon is added, that icon might actually be larger than the text. Thus,
        // we need to re-measure the view.
        val icon = icon ?: return
        // The icon's current bounds are used, not iconSize. With text measuring 80x40 and icon
        // bounds of 100x24, the width becomes 100 and the height stays 40.
        val iconWidth = icon.bounds.width()
        val iconHeight = icon.bounds.height()
        if (iconWidth > measuredWidth) {
            setMeasuredDimension(
                View.MeasureSpec.makeMeasureSpec(iconWidth, View.MeasureSpec.EXACTLY),
                measuredHeightAndState
            )
        }
        if (iconHeight > measuredHeight) {
            setMeasuredDimension(
                measuredWidthAndState,
                View.MeasureSpec.makeMeasureSpec(iconHeight, View.MeasureSpec.EXACTLY)
            )
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Accepting the icon here is what lets its invalidateDrawable calls reach this view.
        return who == icon || super.verifyDrawable(who)
    }

    /** Shows the state (its style, animated). */
    fun setButtonState(state: app.login.ButtonState) = applyStyle(state.style)

    /**
     * Applies style on button. The change is animated unless [animate] is false.
     */
    fun applyStyle(
        styleBuilder: StyleApplier,
        animate: Boolean = true,
        onFinishListener: (() -> Unit)? = null
    ) {
        // Convert builder to style
        val style = MorphStyle()
        // The applier fills an empty MorphStyle, which is then used as the overrides for the
        // current state.
        styleBuilder.apply(style, context)

        // Actual apply, once the button has been laid out
        doOnLayout {
            // A running animator is cancelled first, so two animations do not drive the same
            // properties at once.
            if (isMorphing) {
                morphAnimator?.cancel()
            }

            // Calculate new state
            var newMorphState = this@MorphableButton.style
            // The requested style is merged over the current one. When the merged result isEmpty,
            // nothing is applied and onFinishListener is not invoked.
            newMorphState = merge(newMorphState, style)

            // If the style contains no changes, do not animate
            if (newMorphState.isEmpty) {
                return@doOnLayout
            }

            // Create the animator with style
            if (!animate) {
                // Applied at once, so onFinishListener runs right away.
                MorphViewsKt.applyStyle(this@MorphableButton, newMorphState)
                // On the unanimated path the listener runs synchronously, straight after the style
                // is applied.
                onFinishListener?.invoke()
            } else {
                // StyleAppliedListener receives the merged style and onFinishListener, so on this
                // path the callback is handed to the animator's listeners instead of being called
                // here.
                val animator = morpher.createAnimator(newMorphState)
                animator.addListener(AnimatorSetListener(this@MorphableButton, animator))
                animator.addListener(StyleAppliedListener(this@MorphableButton, newMorphState, onFinishListener))
                animator.addListener(
                    AnnotationListener(
                        2,
                        this@MorphableButton
                    )
                )
                animator.start()
                // The animator is stored only after start(), so isMorphing becomes true for it
                // from this point on.
                morphAnimator = animator
            }
        }
    }

    init {
        // Load attributes (if there are any)
        wasClickable = isClickable
        wasFocusable = isFocusable
        // Without attrs the XML block is skipped, leaving the default icon, icon size, shape and
        // tint.
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.MorphableButton, 0, 0)
                .apply {
                    // Icon state
                    icon = getDrawable(2)
                    val w = getDimensionPixelSize(
                        4,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val h = getDimensionPixelSize(
                        3,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    iconSize = Size(w, h)

                    // Text state
                    // TextView takes care of text.

                    // Shape state
                    shape = when (getInt(5, 1)) {
                        // A CircleShape has no radius yet; the doOnLayout callback below replaces
                        // it once the size is known.
                        0 -> CircleShape()
                        else -> {
                            val radius = getDimensionPixelSize(1, 0)
                            RectShape(radius)
                        }
                    }

                    // Tint
                    if (!hasValue(0)) {
                        // Inflating from XML fails unless the tint attribute is present and
                        // resolves to a color state list.
                        throw IllegalArgumentException("Attribute not defined in set.")
                    }
                    checkNotNull(getColorStateList(0)) {
                        "Attribute value was not a color or color state list."
                    }.let { backgroundTintList = it }
                    // The TypedArray must be recycled after the last read.
                    recycle()
                }
        }

        // Apply defaults
        stateListAnimator = null // Disable default elevation animation
        // This goes through the overridden setBackground, so only a MaterialShapeDrawable or a
        // ColorDrawable result is installed.
        background = MorphViewsKt.createBackground(this)

        // On newer systems, also set custom ripple effect
        if (SDK_INT >= Build.VERSION_CODES.M) {
            val rippleColor = ContextCompat.getColor(context, R.color.ripple_color).toColorStateList()
            val mask = MaterialShapeDrawable().apply {
                fillColor = 0.toColorStateList()
            }
            // shapeDrawable, kept in step by the shape setter, is the ripple mask, so the ripple
            // follows the button's corners; the content layer is filled with color 0, which is
            // transparent.
            foreground = RippleDrawable(rippleColor, mask, shapeDrawable)
        }

        // Update variables that depend on view size, once it is known
        doOnLayout {
            // Convert shape to relative pixels based on size and view settings
            // Basically generate a circle with the smallest size
            if (shape is CircleShape) {
                // With a 120x80 view, circleSize is 80 and the radius 40. The layout params become
                // 80x80, and requestLayout applies them.
                val circleSize = min(width, height)
                val radius = circleSize / 2
                shape = CircleShape(radius)
                layoutParams.run {
                    layoutParams.height = circleSize
                    layoutParams.width = circleSize
                }
                requestLayout()
            }
            // ?: keeps the size from the first layout if the callback ever runs again.
            unanimatedSize = unanimatedSize ?: Size(width, height)
        }
    }
}
