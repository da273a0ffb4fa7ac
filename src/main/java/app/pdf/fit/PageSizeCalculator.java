/*
 * Scales the widest and tallest page sizes of a document to fit a view under a fit policy. The
 * calculation runs once from the constructor and leaves its results in the public optimal-size and
 * ratio fields. Throughout, the a component of a size is used as its width and b as its height.
 */
package app.pdf.fit;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

/** Calculate optimal size of page according to fitPolicy */
public final class PageSizeCalculator {

  public final FitPolicy fitPolicy;

  public final Size viewSize;

  private final Size originalMaxWidthPageSize;

  private final Size originalMaxHeightPageSize;

  public SizeF optimalMaxWidthPageSize;

  public SizeF optimalMaxHeightPageSize;

  public float widthRatio;

  public float heightRatio;

  public final boolean horizontal;

  /**
   * The fields are assigned before calculate runs, because calculate reads them; horizontal is
   * only stored.
   */
  public PageSizeCalculator(FitPolicy fitPolicy, Size originalMaxWidthPageSize,
                            Size originalMaxHeightPageSize, Size viewSize, boolean horizontal) {
    this.fitPolicy = fitPolicy;
    this.originalMaxWidthPageSize = originalMaxWidthPageSize;
    this.originalMaxHeightPageSize = originalMaxHeightPageSize;
    this.viewSize = viewSize;
    this.horizontal = horizontal;
    calculate();
  }

  /**
   * A policy that matches no case leaves both optimal sizes null and both ratios at 0.
   */
  private void calculate() {
    switch (fitPolicy) {
      case WIDTH:
        calculateOptimalWidth();
        break;
      case HEIGHT:
        calculateOptimalHeight();
        break;
      case BOTH:
        calculateOptimalWidthAndHeight();
        break;
    }
  }

  /**
   * heightRatio is not set here and stays 0. The tallest page is scaled by the same width ratio,
   * so the two pages keep their relative widths.
   */
  private void calculateOptimalWidth() {
    optimalMaxWidthPageSize = sizeByWidth(originalMaxWidthPageSize, viewSize.a);
    widthRatio = optimalMaxWidthPageSize.a / originalMaxWidthPageSize.a;
    optimalMaxHeightPageSize = sizeByWidth(originalMaxHeightPageSize,
        originalMaxHeightPageSize.a * widthRatio);
  }

  /**
   * widthRatio is not set here and stays 0; the widest page is scaled by the same height ratio as
   * the tallest.
   */
  private void calculateOptimalHeight() {
    optimalMaxHeightPageSize = sizeByHeight(originalMaxHeightPageSize, viewSize.b);
    heightRatio = optimalMaxHeightPageSize.b / originalMaxHeightPageSize.b;
    optimalMaxWidthPageSize =
        sizeByHeight(originalMaxWidthPageSize, originalMaxWidthPageSize.b * heightRatio);
  }

  /**
   * Three passes keep one shared scale. First the widest page is fitted in the view. Next the
   * tallest page is scaled by that width ratio and capped at the view height. Finally the widest
   * page is refitted under the tallest page's height ratio, and widthRatio is recomputed from the
   * result.
   */
  private void calculateOptimalWidthAndHeight() {
    final int width = viewSize.a;
    final int height = viewSize.b;
    SizeF bounds = fitPage(originalMaxWidthPageSize, width, height);
    widthRatio = bounds.a / originalMaxWidthPageSize.a;

    optimalMaxHeightPageSize =
        fitPage(originalMaxHeightPageSize, originalMaxHeightPageSize.a * widthRatio, height);
    heightRatio = optimalMaxHeightPageSize.b / originalMaxHeightPageSize.b;

    optimalMaxWidthPageSize =
        fitPage(originalMaxWidthPageSize, width, originalMaxWidthPageSize.b * heightRatio);
    widthRatio = optimalMaxWidthPageSize.a / (float) originalMaxWidthPageSize.a;
  }

  /**
   * Keeps the aspect ratio and floors the width. Example: 400 by 800 at height 1200 gives a ratio
   * of 2 and a width of 600.
   */
  public static SizeF sizeByHeight(Size originalSize, float targetHeight) {
    SizeF size;
    float ratio = originalSize.b / (float) originalSize.a;
    size = new SizeF((float) Math.floor(targetHeight / ratio), targetHeight);
    return size;
  }

  /**
   * Keeps the aspect ratio and floors the height. Example: 600 by 800 at width 1080 gives a ratio
   * of 0.75 and a height of floor(1440) = 1440.
   */
  public static SizeF sizeByWidth(Size originalSize, float targetWidth) {
    SizeF size;
    float ratio = originalSize.a / (float) originalSize.b;
    size = new SizeF(targetWidth, (float) Math.floor(targetWidth / ratio));
    return size;
  }

  /**
   * Example: 600 by 800 in a 1080 by 1500 box has a best height of 1440, which fits, giving 1080
   * by 1440. In a 1080 by 1200 box it does not fit, so the width becomes floor(1200 × 0.75) = 900,
   * giving 900 by 1200.
   */
  public static SizeF fitPage(Size originalSize, float width, float height) {
    float ratio = originalSize.a / (float) originalSize.b;
    float bestHeight = (float) Math.floor((width / ratio));
    if (bestHeight > height) {
      width = (float) Math.floor(height * ratio);
    } else {
      height = bestHeight;
    }
    return new SizeF(width, height);
  }
}
