/*
 * Shows text content in a sheet, either as plain text or rendered as HTML, with a placeholder or a
 * loading indicator until the content is in place. The constructor fixes the flags from the mask
 * and inflates the layout. It shows the placeholder text if it is not blank; otherwise it hides
 * the text view and animates the loading indicator. setCallbacks then puts the content in: HTML
 * goes to the lazily created renderer with the view tree's lifecycle scope, while plain text is
 * set directly and the indicator is hidden.
 */
package app.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.g2_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.player2.ClickableLinkMovement;

import app.feedback.BottomSheet;
import app.feedback.HtmlRendererContract;
import app.feedback.SheetContent;
import app.kotlin.checks.Intrinsics;
import app.support.util.SupportHelpers;
import app.attachment.capture.DependencyResolver;
import app.ui.animation.AppUtils;
import app.ui.binding.OverlayBinding;
import app.question.likert.QuestionFunction;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Lazy;
import views.ErrorReporter;
import kotlin.LazyThreadSafetyMode;
import filters.ExceptionFilter;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.text.StringsKt;

public final class HtmlSheetView implements SheetContent, KoinComponent {
    public final CharSequence content;
    public final boolean isHtml;
    public final boolean linkify;
    /**
     * Resolved on first use, and only when isHtml is true.
     */
    public final Lazy htmlRenderer;
    public final OverlayBinding binding;
    public final FrameLayout root;

    /** HTML content, linkified, with an empty placeholder (every default of the mask). */
    public HtmlSheetView(CharSequence content, Context context) {
        // 0x1C is bits 4, 8 and 16 together, so the null spanned and the false linkifyValue passed
        // here are both overridden.
        this(content, context, null, false, 0x1C);
    }

    public HtmlSheetView(CharSequence content, Context context, Spanned spanned, boolean linkifyValue, int mask) {
        CharSequence placeholder = spanned;
        // Bit 8 swaps the given placeholder for an empty string, which leads to the loading
        // indicator being shown instead of text.
        if ((mask & 8) != 0) {
            placeholder = "";
        }
        Intrinsics.o(content, "content");
        Intrinsics.o(placeholder, "placeholder");
        // isHtml is set only through bit 4; no other argument can turn it on.
        boolean isHtml = (mask & 4) != 0;
        // Bit 16 forces linkify to true; otherwise linkifyValue is used as given.
        boolean linkify = (mask & 0x10) != 0 ? true : linkifyValue;
        this.content = content;
        this.isHtml = isHtml;
        this.linkify = linkify;
        this.htmlRenderer = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 17));

        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.sheet_content_html, null, false);

        int id = R.id.loading_indicator_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ErrorReporter.B(inflate, id);
        if (appCompatImageView != null) {
            id = R.id.text_view;
            AppCompatTextView textView = (AppCompatTextView) ErrorReporter.B(inflate, id);
            if (textView != null) {
                this.binding = new OverlayBinding(11, appCompatImageView, textView, (FrameLayout) inflate);

                // A blank placeholder (empty or whitespace only) sets both visibilities below:
                // text hidden and indicator shown, or the reverse.
                boolean isEmpty = StringsKt.isBlank(placeholder);

                FrameLayout frameLayout = this.binding.toFrameLayout();
                Intrinsics.n(frameLayout, "binding.root");
                this.root = frameLayout;

                textView.setText(placeholder);
                textView.setVisibility(!isEmpty ? 0 : 8);
                textView.setMovementMethod(new ClickableLinkMovement());

                appCompatImageView.setVisibility(isEmpty ? 0 : 8);

                if (isEmpty) {
                    Drawable drawable;
                    drawable = appCompatImageView.getDrawable();
                    Intrinsics.n(drawable, "binding.loadingIndicatorView.drawable");
                    AppUtils.startAnimation(drawable);
                }

                textView.addOnLayoutChangeListener(new g2_2(6, this));
                return;
            }
        }
        // Reached when either lookup result is null; id names the view whose lookup came back
        // null.
        Resources resources = inflate.getResources();
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourceName(id));
        throw new NullPointerException("Missing required view with ID: ".concat(sb.toString()));
    }

    @Override
    public final void setCallbacks(BottomSheet sheet) {
        Intrinsics.o(sheet, "sheet");

        if (this.isHtml) {
            HtmlRendererContract renderer = (HtmlRendererContract) this.htmlRenderer.getValue();
            String text = this.content.toString();
            AppCompatTextView textView = (AppCompatTextView) this.binding.overlayText;
            Intrinsics.n(textView, "binding.textView");
            boolean linkify = this.linkify;
            // Without a lifecycle owner on the root, the method returns and leaves the placeholder
            // or indicator as the constructor set them.
            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(root);
            if (lifecycleOwner == null) {
                return;
            }
            // The scope passed is the lifecycle scope of the view tree's owner, along with a
            // QuestionFunction bound to this instance.
            renderer.render(text, textView, linkify, LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), new QuestionFunction(17, this), null);
        } else {
            ((AppCompatTextView) this.binding.overlayText).setText(content);
            ((AppCompatTextView) this.binding.overlayText).setVisibility(0);
            // The indicator is hidden whether or not the constructor showed it.
            root.findViewById(R.id.loading_indicator_view).setVisibility(8);
        }
    }

    @Override
    public final View getView() {
        return root;
    }

    @Override
    public final void setSheet(DefaultSheetView view) {
        Intrinsics.o(view, "sheet");
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.Y(this);
    }
}
