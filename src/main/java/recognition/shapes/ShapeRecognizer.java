/*
 * Scores how well generated rectangle or oval outlines fit a reference path on a 28x28 grid. The
 * constructor normalizes the reference, measures its length and counts its stroked pixels in each
 * half of the grid. match() draws a candidate in black, overlays the reference in translucent
 * white, and turns the grey, white and black pixel counts into ratios and a score. findBestMatch()
 * builds or reuses template lists cached in DrawableUtils, tries each template in 18 rotations,
 * and returns one ShapeFeatures chosen by grayCount. strokePaint is shared mutable state that each
 * step recolors, so calls on one instance must not overlap.
 */
package recognition.shapes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import app.callbacks.DrawableUtils;

import com.instabug.chat.annotation.recognition.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeRecognizer {
    public final Paint strokePaint;
    public final Path templatePath;
    public float templateLength;
    public int filledPixels;
    public int topPixels;
    public int bottomPixels;
    public int leftPixels;
    public int rightPixels;

    public ShapeRecognizer(Path template) {
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // With a stroke width of 2, each path becomes a band about two pixels wide, and that band
        // is what the pixel counts measure.
        this.strokePaint.setStrokeWidth(2.0f);

        // The reference is normalized first, so its pixels and length are measured in the same
        // 28x28 space as the rotated templates.
        this.templatePath = PathNormalizer.normalize(template);
        // forceClosed is false, so the length follows the contour as drawn, with no closing
        // segment added.
        this.templateLength = new PathMeasure(this.templatePath, false).getLength();

        // Count the drawn pixels per half of the 28x28 grid
        Bitmap templateBitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(templateBitmap);
        strokePaint.setColor(Color.RED);

        canvas.drawPath(this.templatePath, strokePaint);

        int[] pix = new int[784];
        // Pixels come back row-major with stride 28, so index i is at row i / 28 and column i %
        // 28.
        templateBitmap.getPixels(pix, 0, 28, 0, 0, 28, 28);

        for (int i = 0; i < 784; i++) {
            // Only exact opaque red counts; a blended edge pixel with any other value is skipped.
            if (pix[i] == Color.RED) {
                this.filledPixels++;
                // An index below 392 (14 rows of 28) is in the top half, and i % 28 below 14 is in
                // the left half; for example, i = 420 is row 15, column 0, so it counts as bottom
                // and left.
                if (i < 392) {
                    this.topPixels++;
                } else {
                    this.bottomPixels++;
                }
                if (i % 28 < 14) {
                    this.leftPixels++;
                } else {
                    this.rightPixels++;
                }
            }
        }
    }

    /**
     * Draws both paths as given, without normalizing them; findBestMatch passes in an already
     * normalized input and the normalized reference.
     */
    public final ShapeFeatures match(Path input, Path template) {
        Bitmap inputBitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(inputBitmap);

        // Render the input
        strokePaint.setColor(Color.BLACK);
        canvas.drawPath(input, strokePaint);

        int[] pix = new int[784];
        // The first readout counts input pixels before the overlay changes them.
        inputBitmap.getPixels(pix, 0, 28, 0, 0, 28, 28);

        int inputFilledPixels = 0;

        for (int i : pix) {
            if (i == Color.BLACK) {
                inputFilledPixels++;
            }
        }

        // Render the template with alpha
        strokePaint.setColor(0x80FFFFFF); // translucent white
        // Drawn over the same bitmap: translucent white blends over opaque black to 0xFF808080 and
        // stays 0x80FFFFFF over transparent pixels, so each pixel's color shows which paths
        // covered it.
        canvas.drawPath(template, strokePaint);

        pix = new int[784];
        // getWidth() is 28 here, the same stride as the first readout.
        inputBitmap.getPixels(pix, 0, inputBitmap.getWidth(), 0, 0, 28, 28);

        int greyPixels = 0;
        int whitePixels = 0;
        int blackPixels = 0;

        // A pixel matching none of the three exact values, such as a blended edge, is left out of
        // all counts.
        for (int i : pix) {
            if (i == 0xFF808080) { // grey: covered by both paths
                greyPixels++;
            } else if (i == 0x80FFFFFF) { // template only
                whitePixels++;
            } else if (i == Color.BLACK) { // input only
                blackPixels++;
            }
        }

        // Overlapping pixels
        float overlapRatio = (float) greyPixels / (float) inputFilledPixels;
        // Input pixels not covered by the template
        float blackRatio = (float) blackPixels / (float) inputFilledPixels;
        // Template pixels not covered by the input
        float hitRatio = (float) whitePixels / (float) filledPixels;

        // If the input drew no black pixels, the two input ratios are float 0/0 and become NaN
        // rather than throwing; a filledPixels of 0 does the same to hitRatio, giving NaN or
        // Infinity.
        ShapeFeatures features = new ShapeFeatures();
        // grayCount, the overlap count, is the only field that ShapeFeatures ordering uses.
        features.grayCount = greyPixels;
        features.hitRatio = hitRatio;
        features.missRatio = blackRatio;
        // The score averages three terms, each of which is 1 at a perfect fit; for example, grey
        // 60, input 80, black 20, white 10 and filledPixels 50 give (0.75 + (1 - 0.25 + 1 - 0.2))
        // / 3 ≈ 0.767.
        features.score = (overlapRatio + (1 - blackRatio + 1 - hitRatio)) / 3.0f;
        // The side counts and the length describe the constructor's reference, so they are the
        // same in every result from this instance.
        features.leftCount = leftPixels;
        features.topCount = topPixels;
        features.rightCount = rightPixels;
        features.bottomCount = bottomPixels;
        features.length = templateLength;

        return features;
    }

    public final ShapeFeatures findBestMatch(e_2 shapeType) {
        // For an e_2 other than RECT or OVAL, templates stays this empty list, so no candidates
        // are made and Collections.max throws NoSuchElementException.
        List<ShapeTemplate> templates = new ArrayList<ShapeTemplate>();

        if (shapeType == e_2.RECT) {
            templates = DrawableUtils.rectTemplates;
            // When the cache is null, an empty list is installed, but the local variable stays
            // null, and that null is what triggers the building step below.
            if (templates == null) {
                DrawableUtils.rectTemplates = new ArrayList<ShapeTemplate>();
            }
        } else if (shapeType == e_2.OVAL) {
            templates = DrawableUtils.ovalTemplates;
            if (templates == null) {
                DrawableUtils.ovalTemplates = new ArrayList<ShapeTemplate>();
            }
        }

        // This runs only on the first call for each shape kind; later calls find the cached list
        // non-null and reuse it.
        if (templates == null) {
            RectF templateRect = new RectF(0, 0, 28, 28);

            // Prepare templates
            for (int i = 0; i < 12; i++) {
                ShapeTemplate template = new ShapeTemplate();

                // Only left and right shrink, by one unit per pass, while top and bottom stay at 0
                // and 28; template 1 spans x from 1 to 27 and template 12 spans x from 12 to 16.
                templateRect.left++;
                templateRect.right--;

                if (shapeType == e_2.RECT) {
                    // addRect copies the current coordinates, so later edits to templateRect leave
                    // this path unchanged.
                    template.path.addRect(templateRect, Path.Direction.CW);
                    DrawableUtils.rectTemplates.add(template);
                } else if (shapeType == e_2.OVAL) {
                    template.path.addOval(templateRect, Path.Direction.CW);
                    DrawableUtils.ovalTemplates.add(template);
                }

                // position is left / 28 after the shrink, ranging from 1/28 ≈ 0.036 to 12/28 ≈
                // 0.429, and it becomes each candidate's offset.
                template.position = templateRect.left / 28.0f;
            }
        }

        if (shapeType == e_2.RECT) {
            // The lists are read again from the cache, because the local variable may still be
            // null after building.
            templates = DrawableUtils.rectTemplates;
        } else if (shapeType == e_2.OVAL) {
            templates = DrawableUtils.ovalTemplates;
        }

        List<ShapeFeatures> candidates = new ArrayList<ShapeFeatures>();

        if (templates != null && !templates.isEmpty()) {
            for (ShapeTemplate template : templates) {
                // 18 steps of 10 degrees cover 0 to 170; the twelve built templates give up to 216
                // candidates.
                for (int rotation = 0; rotation < 18; rotation++) {
                    int angle = rotation * 10; // 10 degree steps
                    Path rotatedPath = new Path(template.path);
                    Matrix rotationMatrix = new Matrix();
                    // Each copy rotates about (14, 14), the grid center, and normalizing then
                    // rescales the result back into the 28x28 box.
                    rotationMatrix.postRotate(angle, 14.0f, 14.0f);
                    rotatedPath.transform(rotationMatrix);
                    // The rotated template is passed as the input, and the constructor's reference
                    // is drawn as the overlay.
                    ShapeFeatures features = match(PathNormalizer.normalize(rotatedPath), templatePath);
                    features.rotation = angle;
                    features.offset = template.position;
                    candidates.add(features);
                    if (shapeType == e_2.OVAL && template.position == 0) {
                        break;
                    }
                }
            }
        }

        // Pick the candidate with the lowest grayCount
        ShapeFeatures bestMatch = Collections.max(candidates);
        for (ShapeFeatures candidate : candidates) {
            float score = candidate.score;
        }

        int candidateCount = candidates.size();

        // Under grayCount ordering, Collections.max returns the candidate with the most grey
        // overlap pixels.
        return bestMatch;
    }
}
