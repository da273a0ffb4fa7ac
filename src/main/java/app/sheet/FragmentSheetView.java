/*
 * Hosts a fragment inside a bottom sheet through a full-size FrameLayout with a fixed id. The
 * container is built at construction, but the fragment is only found or created in setCallbacks. A
 * fragment already registered under a fixed tag is reused; otherwise the provider creates one. A
 * new fragment is added by a transaction into the container id, while an already added one has its
 * view moved from its old parent into this container.
 */
package app.sheet;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feedback.BottomSheet;
import app.feedback.SheetContent;
import app.kotlin.checks.Intrinsics;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import views.ErrorReporter;

import kotlin.jvm.functions.Function0;

public final class FragmentSheetView implements SheetContent {
    public final Context context;
    /**
     * Invoked only when no fragment with the tag exists yet; a null result leaves the container
     * empty.
     */
    public final Function0 fragmentProvider;
    public final FrameLayout container;

    public FragmentSheetView(Context context, Function0 fragmentProvider) {
        this.context = context;
        this.fragmentProvider = fragmentProvider;
        FrameLayout frameLayout = new FrameLayout(context);
        // The add transaction in setCallbacks targets this id, so the container must carry it.
        frameLayout.setId(R.id.programmatically_generated_sheet_fragment_container);
        // -1 is MATCH_PARENT, so the container fills its parent in both directions.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.container = frameLayout;
    }

    @Override
    public final void setCallbacks(BottomSheet sheet) {
        Intrinsics.o(sheet, "sheet");
        Context context = this.context;
        // Nothing is shown unless the context's activity is an FragmentActivity with a non-null fragment
        // manager.
        Activity hostActivity = ErrorReporter.j(context);
        FragmentActivity fragmentActivity;
        if (hostActivity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) hostActivity;
        } else {
            fragmentActivity = null;
        }
        FragmentActivity activity = fragmentActivity;
        if (activity == null) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Every instance uses the same tag, so a fragment left in the manager by an earlier sheet
        // is found and reused instead of a second one being created.
        final String TAG = "FragmentContentTag";

        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = (Fragment) this.fragmentProvider.invoke();
            if (fragment == null) {
                return;
            }
        }

        // When isAdded() is false the fragment is added by a transaction into the container's id.
        // Otherwise its existing view is moved into this container.
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.programmatically_generated_sheet_fragment_container, fragment, TAG).commit();
            return;
        }

        // Re-attach the existing fragment view to this container
        View view = fragment.getView();
        if (view != null) {
            // A view can have only one parent, and addView throws when the child still has one, so
            // the view is detached first.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);

            FrameLayout my = this.container;
            my.addView(view);
        }
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void setSheet(DefaultSheetView view) {
        Intrinsics.o(view, "sheet");
    }
}
