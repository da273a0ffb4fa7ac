/*
 * Exposes five generated R.styleable references as static fields of a class with no state, one
 * field per custom view.
 */
package styleable;

import com.engineeringacademy.android.R;

/** Attribute arrays of the app's custom views, read by index. */
public final class StyleableAttributes {

    private StyleableAttributes() {
    }

    /**
     * Each field holds the same array object as R.styleable, not a copy, so the attribute index
     * constants in R apply to it unchanged.
     */
    public static final int[] fadingEdgeTextView = R.styleable.FadingEdgeTextView;
    public static final int[] inverseRadiusView = R.styleable.InverseRadiusView;
    public static final int[] roundedProgressBar = R.styleable.RoundedProgressBar;
    public static final int[] attachmentView = R.styleable.AttachmentView;
    public static final int[] contentEmptyOrErrorView = R.styleable.ContentEmptyOrErrorView;
}
