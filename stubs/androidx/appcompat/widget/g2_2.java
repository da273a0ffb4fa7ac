// Stands in for the app's merged layout-change listener under an obfuscated AndroidX name: kind picks the job, owner is what it works on.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.sheet.CourseDetailsSheetView;
import app.sheet.HtmlSheetView;

public class g2_2 implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public g2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 5: {
                // The course details header's image (view) is laid out again: once it shows its picture, or is
                // hidden after a failed load, the loading indicator goes.
                Drawable picture = ((CourseDetailsSheetView) owner).imageTarget.getDrawable();
                if (picture != null || view.getVisibility() != View.VISIBLE) {
                    ((CourseDetailsSheetView) owner).binding.loadingIndicatorView.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                // The sheet's text (view) is laid out again: once it shows its text, the loading indicator goes.
                TextView text = (TextView) view;
                if (text.getVisibility() == View.VISIBLE && text.getText().length() > 0) {
                    ((HtmlSheetView) owner).binding.progressBar.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("g2_2 kind " + kind + " is not written yet");
        }
    }
}
