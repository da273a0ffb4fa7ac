/*
 * Builds an oval, a rectangle and an arrow on the same 300 by 200 box from (100,100) to (400,300),
 * and checks that the shape recognizer labels each with the matching type.
 */
package tests.drawing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Path;
import android.graphics.RectF;

import app.instabug.InstabugSdkHelper;
import com.instabug.chat.annotation.recognition.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A stroke drawn on a screenshot is recognized as the shape it traces: an oval, a rectangle or an arrow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeRecognitionTest {
    @Test
    public void ovalsRectanglesAndArrowsAreTold() {
        Path oval = new Path();
        oval.addOval(new RectF(100, 100, 400, 300), Path.Direction.CW);
        Path rect = new Path();
        rect.addRect(new RectF(100, 100, 400, 300), Path.Direction.CW);
        // The shaft runs from (100,200) to (400,200) and each head runs 70 back to (330,130) or
        // (330,270). The moveTo restarts at the tip, so the second head is its own contour.
        Path arrow = new Path();
        arrow.moveTo(100, 200);
        arrow.lineTo(400, 200);
        arrow.lineTo(330, 130);
        arrow.moveTo(400, 200);
        arrow.lineTo(330, 270);

        assertEquals(e_2.OVAL, InstabugSdkHelper.recognizeShape(oval).type);
        assertEquals(e_2.RECT, InstabugSdkHelper.recognizeShape(rect).type);
        assertEquals(e_2.ARROW, InstabugSdkHelper.recognizeShape(arrow).type);
    }
}
