/*
 * Base fragment that inflates a layout chosen by the subclass, keeps the root in view and passes
 * it to onViewReady. It also provides localized-string helpers that use the SDK locale and a
 * helper that finishes the host activity. Because view is set before onViewReady runs, subclasses
 * can call findContentView from inside that hook.
 */
package toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.instabug.InstabugSdkHelper;
import events.EventPoster;
import bug.report.SessionIdQueries;

import java.util.Locale;

/**
 * Holds the inflated root in view from onCreateView until onDestroyView clears it. findContentView depends on that
 * window.
 */
public abstract class BaseFragment<P> extends Fragment implements AnnouncementMvpView {
    public EventPoster presenter;
    public View view;

    public abstract int getLayoutResId();

    public abstract void onViewReady(View view, Bundle bundle);

    /**
     * Returns null before onCreateView has run or after onDestroyView.
     */
    public final View findContentView(int i7) {
        View view = this.view;
        if (view == null) {
            return null;
        }
        return view.findViewById(i7);
    }

    public final void finishActivity() {
        // Does nothing when the fragment is not attached to an activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The locale comes from InstabugSdkHelper.getLocale, not from the resources' own configuration.
     */
    public String getFormattedString(int i7, Object... objArr) {
        Locale locale = InstabugSdkHelper.getLocale(getContext());
        return SessionIdQueries.getLocalizedString(i7, getContext(), locale, objArr);
    }

    public String getLocalizedString(int i7) {
        Locale locale = InstabugSdkHelper.getLocale(getContext());
        // Null format arguments return the plain string for the resource.
        return SessionIdQueries.getLocalizedString(i7, getContext(), locale, null);
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With attachToRoot false, the container is not modified here. The fragment manager
        // attaches the returned view.
        View viewInflate = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        // This must run before onViewReady, because subclasses such as ToolbarFragment look up
        // children through findContentView inside it. In the reverse order every lookup would
        // return null.
        this.view = viewInflate;
        onViewReady(viewInflate, bundle);
        return this.view;
    }

    @Override 
    public void onDestroyView() {
        // Dropping the destroyed hierarchy makes later findContentView calls return null.
        this.view = null;
        super.onDestroyView();
    }

    @Override 
    public void onStart() {
        super.onStart();
    }

    @Override 
    public void onStop() {
        super.onStop();
    }

    /**
     * Left empty; onViewReady is the setup hook for subclasses.
     */
    @Override 
    public void onViewCreated(View view, Bundle bundle) {
    }
}
