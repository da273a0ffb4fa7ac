/*
 * View holder that picks a field row's title, input and any other view out of the direct children
 * of a LinearLayout root.
 */
package fennotor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FieldViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public EditText editText;
    public View otherView;

    public FieldViewHolder(final View rootView) {
        super(rootView);
        // Any other root type leaves all three views null.
        if (!(rootView instanceof LinearLayout)) {
            return;
        }
        final LinearLayout linearLayout = (LinearLayout) rootView;
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            final View child = linearLayout.getChildAt(i);
            // EditText is tested before TextView because it is a subclass of TextView. If several
            // children match one kind, the last one wins.
            if (child instanceof EditText) {
                this.editText = (EditText) child;
            } else if (child instanceof TextView) {
                this.titleText = (TextView) child;
            } else {
                this.otherView = child;
            }
        }
    }
}
