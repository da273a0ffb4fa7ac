/*
 * Provides a base fragment that colors the host activity's status bar and marks a presenter active
 * on each resume. The presenter is created lazily, once, under synchronized initialization from a
 * DependencyProvider. onViewCreated applies the non-light color, so every subclass view starts
 * with the admin bar color until it calls setStatusBarTheme itself.
 */
package admin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.attachment.capture.RatingPresenter;
import app.navigation3.DependencyProvider;
import app.support.util.SupportHelpers;
import app.ui.base2.BaseFragment;

import com.engineeringacademy.android.R;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStatusBarFragment extends BaseFragment {
    public final Lazy statusBarController = SupportHelpers.createLazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new DependencyProvider(this, 1)
    );

    public BaseStatusBarFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Does nothing when the fragment has no activity or the window is null. true picks
     * R.color.primary_dark and false picks R.color.admin_bar_color.
     */
    public final void setStatusBarTheme(boolean isLightTheme) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(isLightTheme
                    ? ContextCompat.getColor(window.getContext(), R.color.primary_dark)
                    : ContextCompat.getColor(window.getContext(), R.color.admin_bar_color)
            );
        }
    }

    @Override
    public final void onResume() {
        // Reading getValue() forces the lazy presenter to be built on the first resume. Later
        // resumes reuse the same instance and set it active again.
        super.onResume();
        ((RatingPresenter)statusBarController.getValue()).setActive(true);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the view is fully set up before the color is applied.
        setStatusBarTheme(false);
    }
}
