package app.rensafen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.capture.PrivateViewMatcher;
import app.jobs.ScreenVector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The texts inside a touched view group, for its user-step label (ViewTarget): every shown,
 * non-private text view or described view below the group gives an entry (its text and its offset
 * from the group's top-left corner), nearest to that corner first. ViewTarget joins the entries
 * into builder and fills pattern with them. A private group gives no builder and no entries.
 */
public final class ChildLabelAggregator {
    public final StringBuilder builder;
    public final List<ScreenVector> entries = new ArrayList<>();
    public final String pattern = "the view \"%s\"";

    public ChildLabelAggregator(ViewGroup group) {
        if (PrivateViewMatcher.INSTANCE.matches(group)) {
            builder = null;
            return;
        }
        builder = new StringBuilder();
        int[] origin = new int[2];
        group.getLocationOnScreen(origin);
        collect(group, origin);
        Collections.sort(entries);
    }

    private void collect(ViewGroup group, int[] origin) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null || child.getVisibility() != View.VISIBLE || PrivateViewMatcher.INSTANCE.matches(child)) {
                continue;
            }
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, origin);
                continue;
            }
            CharSequence text = null;
            if (child instanceof TextView && !(child instanceof EditText)) {
                text = ((TextView) child).getText();
            }
            if (text == null || text.toString().trim().isEmpty()) {
                text = child.getContentDescription();
            }
            if (text == null || text.toString().trim().isEmpty()) {
                continue;
            }
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            entries.add(new ScreenVector(text.toString(), location[0] - origin[0], location[1] - origin[1]));
        }
    }
}
