/*
 * Builds one of two bottom-sheet headers, chosen by which constructor runs and recorded in mode.
 * Mode 0 inflates the question header as a bare FrameLayout. Mode 1 inflates the account-switch
 * header with a title and an add-account button. Both expose the same root through getView, and
 * mode also decides what setCallbacks does once a sheet is attached: only mode 0 puts a click
 * listener on the root, and it holds the sheet weakly. Dismissability comes from cancelable, which
 * only the mode 0 constructor sets.
 */
package app.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.feedback.BottomSheet;
import app.feedback.DismissableSheetContent;
import app.kotlin.checks.Intrinsics;
import profile.ProfileEventTrigger;
import app.ui.binding.FrameRootBinding;
import app.ui.binding.OverlayBinding;
import app.unit.ui.ClearHeaderAction;
import app.gesture.ActionClickListener;
import colors.ColorResolver;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import views.ErrorReporter;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

public final class AccountSheetView implements DismissableSheetContent {
    /**
     * Set to true only by the mode 0 constructor. The mode 1 constructors leave the Java default
     * false, so isDismissable reports false for the account header.
     */
    public boolean cancelable;

    /**
     * Mode 0 stores the clear-header action here and mode 1 stores the Context, which is why the
     * field is typed Object.
     */
    public final Object sheet;

    public final FrameLayout root;
    /**
     * 0 for the question header and 1 for the account header; the switches in setCallbacks and
     * setSheet branch on this value.
     */
    public int mode;
    public final ViewBinding binding;

    public AccountSheetView(Context context, Function0 clearHeaderAction) {
        this.mode = 0;
        this.sheet = clearHeaderAction;
        View inflate = LayoutInflater.from(context).inflate(R.layout.sheet_header_question, null, false);
        // A null inflation result fails here, naming rootView, before the cast to FrameLayout is
        // attempted.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frameLayout = (FrameLayout) inflate;
        this.binding = new FrameRootBinding(frameLayout);
        this.root = frameLayout;
        this.cancelable = true;
    }

    @Override
    public final void setCallbacks(BottomSheet sheet) {
        switch (this.mode) {
        case 0:
            Intrinsics.o(sheet, "sheet");
            // A WeakReference is used so that the root's click listener does not by itself keep
            // the sheet reachable.
            WeakReference weakReference = new WeakReference<>(sheet);
            FrameLayout frameLayout = ((FrameRootBinding) this.binding).root;
            frameLayout.setOnClickListener(new ActionClickListener(20, weakReference, this));
            break;
        default:
            Intrinsics.o(sheet, "sheet");
            break;
        }
    }

    @Override
    public final View getView() {
        switch (this.mode) {
        default:
            return this.root;
        }
    }

    @Override
    public final void setSheet(DefaultSheetView view) {
        switch (this.mode) {
        case 0:
            Intrinsics.o(view, "sheet");
            break;
        default:
            Intrinsics.o(view, "sheet");
            break;
        }
    }

    @Override
    public final boolean isDismissable() {
        return this.cancelable;
    }

    @Override
    public final void onDismiss() {
    }

    public AccountSheetView(Context context, ProfileEventTrigger profileEventTrigger, boolean z, boolean z2, int i) {
        // Bits of i replace arguments with defaults: bit 2 makes the trigger null, bit 4 forces z
        // false, and bit 8 forces z2 false. For example, i = 6 with z = true gives a null action
        // and a false z, so the title reads switch_account and the add button is hidden.
        this(context, (i & 2) != 0 ? null : profileEventTrigger, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
        this.mode = 1;
    }

    public AccountSheetView(Context context, Function0 function0, boolean z, boolean z2) {
        this.mode = 1;
        this.sheet = context;
        boolean hasAddAction = true;
        View inflate = LayoutInflater.from(context).inflate(R.layout.sheet_header_switch_account, null, false);
        int id = R.id.button_add_account;
        View addButton = (AppCompatButton) ErrorReporter.B(inflate, id);
        if (addButton != null) {
            id = R.id.text_title;
            AppCompatTextView textView = (AppCompatTextView) ErrorReporter.B(inflate, id);
            if (textView != null) {
                this.binding = new OverlayBinding(12, addButton, textView, (FrameLayout) inflate);
                FrameLayout frameLayout = ((OverlayBinding) this.binding).toFrameLayout();
                Intrinsics.n(frameLayout, "binding.root");
                this.root = frameLayout;
                // z picks the title string: select_account when true, switch_account when false.
                int titleRes = z ? R.string.select_account : R.string.switch_account;
                textView.setText(context.getString(titleRes));
                if (z2) {
                    textView.setTextColor(ColorResolver.resolve(context, R.color.light_sheet_text_color));
                }
                if (function0 == null) {
                    hasAddAction = false;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the button is shown only when a
                // non-null add action was passed.
                addButton.setVisibility(hasAddAction ? 0 : 8);
                addButton.setOnClickListener(new app.discussion.ActionClickListener(function0, 10));
                return;
            }
        }
        // Reached when either lookup result is null. id still holds the last id tried, so the
        // message names that view's resource.
        Resources resources = inflate.getResources();
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourceName(id));
        throw new NullPointerException("Missing required view with ID: ".concat(sb.toString()));
    }
}
