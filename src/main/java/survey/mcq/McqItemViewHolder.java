/*
 * Caches the three views of one multiple-choice row; McqAdapter stores it in the row's tag and
 * fills its fields by findViewById.
 */
package survey.mcq;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class McqItemViewHolder {
    public TextView answerText;
    public LinearLayout container;
    public ImageView selectorIcon;
}
