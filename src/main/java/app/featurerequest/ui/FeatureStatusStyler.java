/*
 * Sets a TextView's label and text color from a feature request status. applyStatus chooses a
 * string resource and a default color resource for each of the five handled statuses, then hands
 * the color to applyColor. In applyColor, a non-null color string from the caller overrides that
 * resource.
 */
package app.featurerequest.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.b$a;

import views.ViewUtils;
import colors.ColorResolver;

public abstract class FeatureStatusStyler {

    /**
     * A null textView makes the call a no-op, and a status outside the five cases leaves the view
     * unchanged.
     */
    public static void applyStatus(final b$a featureRequestStatus, final String str, TextView textView, final Context context) {
        if (textView == null) {
            return;
        }
        switch (featureRequestStatus) {
            case Planned:
                textView.setText(R.string.ib_feature_rq_status_planned);
                applyColor(str, textView, context, R.color.ib_fr_color_planned);
                return;
            case MaybeLater:
                textView.setText(R.string.ib_feature_rq_status_maybe_later);
                applyColor(str, textView, context, R.color.ib_fr_color_maybe_later);
                return;
            case InProgress:
                textView.setText(R.string.ib_feature_rq_status_inprogress);
                applyColor(str, textView, context, R.color.ib_fr_color_in_progress);
                return;
            case Completed:
                textView.setText(R.string.ib_feature_rq_status_completed);
                applyColor(str, textView, context, R.color.ib_fr_color_completed);
                return;
            // Open reuses the planned color resource, so without a color string the two statuses
            // differ only in label.
            case Open:
                textView.setText(R.string.ib_feature_rq_status_open);
                applyColor(str, textView, context, R.color.ib_fr_color_planned);
                return;
            default:
                return;
        }
    }

    /**
     * A non-null str must be a form Color.parseColor accepts, such as "#FF8800"; otherwise
     * parseColor throws IllegalArgumentException.
     */
    public static void applyColor(String str, TextView textView, Context context, int i) {
        ViewUtils.setColor(textView, str != null ? Color.parseColor(str) : ColorResolver.getColor(context, i));
    }
}
