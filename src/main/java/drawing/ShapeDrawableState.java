/*
 * Holds the shared appearance settings for shape drawables (shape, effect, colors, tint, geometry,
 * shadow, insets and paint style), so every drawable made from it starts from the same values. The
 * copy constructor shares each field's value with the original except padding, which gets its own
 * Rect so changing one state's padding leaves the other alone. newDrawable makes a ShapedDrawable
 * marked as created from this state.
 */
package drawing;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import effects.ShapeEffect;

/**
 * Constant state of a shape drawable, shared by the drawables created from it.
 */
public final class ShapeDrawableState extends Drawable.ConstantState {

   public ShapeModel shape;

   public ShapeEffect effect;

   public float radius;

   public ColorStateList solidColor = null;

   public ColorStateList strokeColor = null;

   public ColorStateList rippleColor = null;

   public ColorStateList iconTint = null;

   public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

   public Rect padding = null;

   public float scaleX = 1f;

   public float scaleY = 1f;

   public int alpha = 255;

   public float shadowDx = 0f;

   public float shadowDy = 0f;

   public float shadowRadius = 0f;

   public int insetLeft = 0;
   public int insetTop = 0;
   public int insetRight = 0;
   public int insetBottom = 0;

   public boolean mirrored = false;

   public Paint.Style style = Paint.Style.FILL_AND_STROKE;

   /**
    * The effect starts null and the other fields keep their defaults: alpha 255, scale 1, SRC_IN
    * tint mode, FILL_AND_STROKE style and no padding.
    */
   public ShapeDrawableState(ShapeModel shape) {
      this.shape = shape;
      this.effect = null;
   }

   public ShapeDrawableState(ShapeDrawableState orig) {
      this.shape = orig.shape;
      this.effect = orig.effect;
      this.radius = orig.radius;

      this.solidColor = orig.solidColor;
      this.strokeColor = orig.strokeColor;
      this.tintMode = orig.tintMode;
      this.iconTint = orig.iconTint;

      this.alpha = orig.alpha;
      this.scaleX = orig.scaleX;
      this.insetRight = orig.insetRight;
      this.insetLeft = orig.insetLeft;
      this.mirrored = orig.mirrored;
      this.scaleY = orig.scaleY;

      this.shadowDx = orig.shadowDx;
      this.shadowDy = orig.shadowDy;
      this.shadowRadius = orig.shadowRadius;

      this.insetTop = orig.insetTop;
      this.insetBottom = orig.insetBottom;

      this.rippleColor = orig.rippleColor;

      this.style = orig.style;
      if (orig.padding != null) {
         this.padding = new Rect(orig.padding);
      }
   }


   @Override public final Drawable newDrawable() {
      ShapedDrawable drawable = new ShapedDrawable(this);
      drawable.createdFromState = true;
      return drawable;
   }

   @Override public final int getChangingConfigurations() {
      // Declares no configuration change kinds.
      return 0;
   }
}
