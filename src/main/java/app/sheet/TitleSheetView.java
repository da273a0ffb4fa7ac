/*
 * Builds a plain title header for a sheet: a text view with an optional start drawable and an
 * optional divider. When the divider shows, the root also gets a large bottom padding; otherwise
 * its bottom padding is set to zero. The header is never dismissable and takes no action when
 * attached to a sheet.
 */
package app.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.feedback.BottomSheet;
import app.feedback.DismissableSheetContent;
import app.kotlin.checks.Intrinsics;
import app.ui.binding.OverlayBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import views.ErrorReporter;

public final class TitleSheetView implements DismissableSheetContent {
    public final FrameLayout root;

    public TitleSheetView(String title, Context context) {
        // Defaults to no divider and drawable 0, which means no start drawable is shown.
        this(title, context, false, 0);
    }

    public TitleSheetView(String title, Context context, int mask) {
        // Only bit 4 of mask matters: mask = 4 shows the divider, while mask = 2 does not.
        this(title, context, (mask & 4) != 0, 0);
    }

    public TitleSheetView(String title, Context context, boolean shouldShowDivider, int textDrawable) {
        LayoutInflater from = LayoutInflater.from(context);
        Integer spacing = null;
        int bottomPadding = 0;
        View inflate = from.inflate(R.layout.sheet_header_text, null, false);
        // id starts at the divider so that the throw below names it if that first lookup fails.
        int id = R.id.divider;
        View divider = ErrorReporter.B(inflate, R.id.divider);
        if (divider != null) {
            id = R.id.text_title;
            AppCompatTextView textView = (AppCompatTextView) ErrorReporter.B(inflate, R.id.text_title);
            if (textView != null) {
                OverlayBinding binding = new OverlayBinding(13, divider, textView, (FrameLayout) inflate);

                FrameLayout frameLayout = binding.toFrameLayout();
                Intrinsics.n(frameLayout, "binding.root");
                this.root = frameLayout;
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(textDrawable, 0, 0, 0);
                textView.setText(title);
                divider.setVisibility(shouldShowDivider ? 0 : 8);

                FrameLayout frameLayout2 = binding.toFrameLayout();
                Intrinsics.n(frameLayout2, "binding.root");
                if (shouldShowDivider) {
                    // A failing dimension lookup is swallowed, leaving spacing null and the bottom
                    // padding at 0.
                    try {
                        spacing = (int) context.getResources().getDimension(R.dimen.spacing_large);
                    } catch (Throwable th) {
                    }
                    if (spacing != null) {
                        bottomPadding = spacing;
                    }
                }
                // Only the bottom padding changes; the other sides keep the layout's values.
                // Without the divider, bottomPadding stays 0 and replaces any bottom padding the
                // layout set.
                frameLayout2.setPadding(frameLayout2.getPaddingLeft(), frameLayout2.getPaddingTop(), frameLayout2.getPaddingRight(), bottomPadding);
                return;
            }
        }
        Resources resources = inflate.getResources();
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourceName(id));
        throw new NullPointerException("Missing required view with ID: ".concat(sb.toString()));
    }

    @Override
    public final void setCallbacks(BottomSheet bottomSheet) {
        Intrinsics.o(bottomSheet, "sheet");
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
    public final boolean isDismissable() {
        return false;
    }

    @Override
    public final void onDismiss() {
    }
}
