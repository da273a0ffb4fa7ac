package accessibility;

import android.content.res.Resources;

import com.instabug.survey.R;

/** Words read out for a control's state. */
public final class AccessibilityLabels {
    private AccessibilityLabels() {
    }

    /** "selected" or "not selected". */
    public static String getSelectionState(Resources resources, boolean selected) {
        return resources.getString(selected ? R.string.ib_selected : R.string.ib_not_selected);
    }
}
