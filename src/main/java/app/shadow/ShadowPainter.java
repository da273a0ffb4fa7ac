/*
 * Holds the paints, path and colour stops used to draw a shadow, and derives three shades of one
 * base colour at decreasing alpha.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

  public static final int[] SHADOW_COLORS = new int[3];
  public static final float[] SHADOW_POSITIONS = {
      0.0f, 0.5f, 1.0f
  };

  /**
   * Each position array pairs with the colour array of the same length; the full set repeats 0, so
   * its first two stops share position 0.
   */
  public static final int[] SHADOW_COLORS_FULL = new int[4];
  public static final float[] SHADOW_POSITIONS_FULL = {
      0.0f, 0.0f, 0.5f, 1.0f
  };

  public final Path path = new Path();

  public final Paint clearPaint = new Paint();

  public final Paint cornerPaint;

  public final Paint edgePaint;

  public final Paint shadowPaint = new Paint();

  public int startAlpha;

  public int centerAlpha;

  public int endAlpha;

  /**
   * setBaseColor can run first because shadowPaint comes from its field initialiser, which runs
   * before the constructor body. edgePaint copies cornerPaint, so cornerPaint's flag and style
   * must be set before the copy.
   */
  public ShadowPainter() {
    setBaseColor(Color.BLACK);
    clearPaint.setColor(Color.TRANSPARENT);

    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    edgePaint = new Paint(cornerPaint);

  }

  /**
   * Despite their names, the three fields hold whole colours. Example: for black, start is
   * 0x44000000, centre is 0x14000000 and end is fully transparent; shadowPaint takes the start
   * shade.
   */
  public final void setBaseColor(int baseColor) {
    startAlpha = ColorUtils.setAlphaComponent(baseColor, 0x44);
    centerAlpha = ColorUtils.setAlphaComponent(baseColor, 0x14);
    endAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
    shadowPaint.setColor(startAlpha);
  }

}
