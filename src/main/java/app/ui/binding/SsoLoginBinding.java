package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the single sign-on screen (fragment_sso_login).
 */
public final class SsoLoginBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout containerErrorView;
    public final FrameLayout containerWebview;
    public final ProgressBar sheetProgressView;

    public SsoLoginBinding(FrameLayout root, FrameLayout containerErrorView, FrameLayout containerWebview, ProgressBar sheetProgressView) {
        this.root = root;
        this.containerErrorView = containerErrorView;
        this.containerWebview = containerWebview;
        this.sheetProgressView = sheetProgressView;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static SsoLoginBinding bind(View view) {
        return (SsoLoginBinding) app.login2.SsoLoginBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
