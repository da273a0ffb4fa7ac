package toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.instabug.InstabugSdkHelper;
import h0.EventPoster;
import bug.report.LocaleResources;

import java.util.Locale;

/**
 * Holds the inflated root in view from U until W clears it. findContentView depends on that
 * window.
 */
public abstract class BaseFragment<P> extends Fragment implements AnnouncementMvpView {
    public EventPoster presenter;
    public View view;

    public abstract int getLayoutResId();

    public abstract void onViewReady(View view, Bundle bundle);

    /**
     * Returns null before U has run or after W.
     */
    public final View findContentView(int i7) {
        View view = this.view;
        if (view == null) {
            return null;
        }
        return view.findViewById(i7);
    }

    public final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The locale comes from InstabugSdkHelper.getLocale, not from the resources' own configuration.
     */
    public String getFormattedString(int i7, Object... objArr) {
        Locale locale = InstabugSdkHelper.getLocale(getContext());
        return LocaleResources.getString(i7, getContext(), locale, objArr);
    }

    public String getLocalizedString(int i7) {
        Locale locale = InstabugSdkHelper.getLocale(getContext());
        // Passes null format arguments, so the string is returned unformatted.
        return LocaleResources.getString(i7, getContext(), locale, null);
    }

    @Override 
    public void S(Bundle bundle) {
        super.S(bundle);
    }

    @Override 
    public final View U(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is not attached to viewGroup here. It is stored before onViewReady so that
        // findContentView works inside that callback.
        View viewInflate = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        this.view = viewInflate;
        onViewReady(viewInflate, bundle);
        return this.view;
    }

    @Override 
    public void W() {
        // Cleared so later findContentView calls return null instead of touching a destroyed view.
        this.view = null;
        this.Z = true;
    }

    @Override 
    public void e0() {
        this.Z = true;
    }

    @Override 
    public void f0() {
        this.Z = true;
    }

    @Override 
    public void g0(View view, Bundle bundle) {
    }
}
