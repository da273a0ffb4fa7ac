/*
 * A full-area placeholder that shows an optional image, an optional label and an optional retry
 * button, inflated from one layout and bound once in the constructor. Each setter except
 * setButtonAction stores its value and at once pushes it to the matching child view, so the fields
 * and the screen stay in step after every call. The image appears only for a non-null resource id,
 * the label only for non-null text and the button only for a non-null title. A null hides that
 * child (GONE) and clears its content. create builds, fills and attaches a transparent instance in
 * one call.
 */
package app.player2;

import android.view.ViewGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ErrorReporter;
import app.player.ActionClickListener;
import app.reporting.ReportingUtils;
import app.ui.binding.FrameVariantBinding;

import com.engineeringacademy.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyOrErrorView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final FrameVariantBinding binding;
    public String buttonTitle;
    public Function0 buttonAction = null;
    public Integer imageResId = null;
    public boolean showImage = true;
    public String labelText = "";
    public boolean showText = true;
    public boolean showButton = false;

    static {
        new ReportingUtils(11, 0);
    }

    public EmptyOrErrorView(Context context) {
        super(context, null, 0, 0);
        // Inflated without attaching (false) and then added explicitly, so the inflated root
        // becomes this layout's child and can be handed to the binding.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.empty_or_error_view, this, false);
        addView(viewInflate);
        // i tracks the id being looked up, so when a lookup returns null the exception below names
        // exactly the view that was not found.
        int i = R.id.button_retry;
        Button button = (Button) ErrorReporter.findRequiredView(viewInflate, R.id.button_retry);
        if (button != null) {
            i = R.id.error_title;
            TextView textView = (TextView) ErrorReporter.findRequiredView(viewInflate, R.id.error_title);
            if (textView != null) {
                i = com.instabug.all.R.id.image;
                // The image id comes from a different resource class than the other two ids.
                ImageView imageView = (ImageView) ErrorReporter.findRequiredView(viewInflate, com.instabug.all.R.id.image);
                if (imageView != null) {
                    // The binding keeps the button, title and image as its first, second and third
                    // views, and the private getters below depend on that order.
                    this.binding = new FrameVariantBinding((ConstraintLayout) viewInflate, button, textView, imageView, 0);
                    // These calls apply the initial field values: imageResId is null, labelText is
                    // empty and buttonTitle is null. So the label is shown with empty text and the
                    // button is GONE.
                    updateImage();
                    setShowImage(this.showImage);
                    // Whatever the calls above did, the image starts hidden here, and a later
                    // setImageResId shows it again.
                    setShowImage(false);
                    updateLabel();
                    updateButton();
                    getRetryButton().setOnClickListener(new ActionClickListener(26, this));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null; the message carries the
        // resource name of the id held in i.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ImageView getImageView() {
        ImageView imageView = (ImageView) this.binding.thirdView;
        // Throws if the binding's view is null rather than returning null.
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
        return imageView;
    }

    private final Button getRetryButton() {
        Button button = (Button) this.binding.firstView;
        Intrinsics.checkNotNullExpressionValue(button, "binding.buttonRetry");
        return button;
    }

    private final TextView getTextView() {
        TextView textView = (TextView) this.binding.secondView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.errorTitle");
        return textView;
    }

    public final Function0 getButtonAction() {
        return this.buttonAction;
    }

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final Integer getImageResId() {
        return this.imageResId;
    }

    public final String getLabelText() {
        return this.labelText;
    }

    public final boolean getShowButton() {
        return this.showButton;
    }

    public final boolean getShowImage() {
        return this.showImage;
    }

    public final boolean getShowText() {
        return this.showText;
    }

    /**
     * Only stores the callback; unlike the other setters it updates no view.
     */
    public final void setButtonAction(Function0 function0) {
        this.buttonAction = function0;
    }

    public final void setButtonTitle(String str) {
        this.buttonTitle = str;
        updateButton();
    }

    public final void setImageResId(Integer num) {
        this.imageResId = num;
        updateImage();
    }

    public final void setLabelText(String str) {
        this.labelText = str;
        updateLabel();
    }

    public final void setShowButton(boolean z) {
        this.showButton = z;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no space in the layout.
        getRetryButton().setVisibility(z ? 0 : 8);
    }

    public final void setShowImage(boolean z) {
        this.showImage = z;
        getImageView().setVisibility(z ? 0 : 8);
    }

    public final void setShowText(boolean z) {
        this.showText = z;
        getTextView().setVisibility(z ? 0 : 8);
    }

    public final void updateImage() {
        // The Unit value mirrors a Kotlin null check: it is set only when the id is non-null, so
        // the second if runs exactly for the null case.
        Unit unit;
        Integer num = this.imageResId;
        if (num != null) {
            int iIntValue = num.intValue();
            setShowImage(true);
            getImageView().setImageResource(iIntValue);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            // Clears the drawable as well as hiding, so a later setShowImage(true) with no new id
            // shows an empty image view.
            getImageView().setImageDrawable(null);
            setShowImage(false);
        }
    }

    public final void updateLabel() {
        Unit unit;
        String str = this.labelText;
        // The initial empty string counts as non-null, so the label is visible with no text; only
        // null hides it.
        if (str != null) {
            setShowText(true);
            getTextView().setText(str);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            setShowText(false);
            getTextView().setText("");
        }
    }

    public final void updateButton() {
        Unit unit;
        // A non-null title both shows the button and becomes its text.
        if (this.buttonTitle != null) {
            setShowButton(true);
            getRetryButton().setText(this.buttonTitle);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            setShowButton(false);
            getRetryButton().setText("");
        }
    }

    /** A transparent empty-or-error view with this image and text, added to fill root; its presenter raises its alpha. */
    public static EmptyOrErrorView create(ViewGroup root, int imageResId, String text) {
        EmptyOrErrorView view = new EmptyOrErrorView(root.getContext());
        // The int is boxed to a non-null Integer, so an image set this way is always shown.
        view.setImageResId(imageResId);
        view.setLabelText(text);
        view.setAlpha(0f);
        // Added last, after image, text and alpha are set; MATCH_PARENT on both axes makes it
        // cover root.
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
