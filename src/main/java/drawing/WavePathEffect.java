/*
 * Draws one path segment through the given PathBuilder, scaled by distance times scale.
 */
package drawing;

import app.common.ui.StringUtils;

public final class WavePathEffect extends StringUtils {

   @Override
   public final void buildPath(float scale, float distance, PathBuilder pathBuilder) {
      float crestEnd = distance * scale;
      pathBuilder.begin(crestEnd, 180.0F, 90.0F);
      // sin 90° is 1 and sin 0° is 0, so the line ends at (distance × scale, 0); scale 2 and
      // distance 5 give (10, 0).
      pathBuilder.lineTo((float)(Math.sin(Math.toRadians(90.0F)) * distance * scale), (float)(Math.sin(Math.toRadians(0.0F)) * distance * scale));
   }
}
