/*
 * Sets up the toolbar screen of the bug-reporting container. setupToolbar finds the toolbar,
 * colors it, installs it as the action bar through the activity delegate and gives it a close
 * icon. It then inflates the bug-reporting layout into the content stub and adjusts the icon and
 * color for the active report and the color theme. It only works when this instance is a
 * ReportingContainerActivity; any other subclass fails with ClassCastException at the cast further
 * down.
 */
package toolbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.Toolbar;

import com.instabug.bug.ReportingSession;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.R;
import apm.store.ActivityDelegate;
import apm.store.TimeRestrictionInfo;
import apm.store.ToolbarBackedActionBar;
import views.ErrorReporter;
import app.instabug.InstabugSdkHelper;
import y.ColorResolver;

public abstract class ToolbarActivity extends LocalizedMessage {
    public Toolbar toolbar;

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_toolbar_activity;
    }

    @Override 
    public final void setupToolbar() {
        // When the layout has no toolbar, all toolbar setup is skipped, but the content stub is
        // still inflated.
        Toolbar toolbar = (Toolbar) findViewById(R.id.instabug_toolbar);
        this.toolbar = toolbar;
        if (toolbar != null) {
            InstabugSdkHelper.getDefaultInstance().getClass();
            toolbar.setBackgroundColor(InstabugSdkHelper.getPrimaryConfigValue());
            ActivityDelegate delegate = (ActivityDelegate) y();
            // Replaces the current action bar with one backed by the toolbar.
            if (delegate.host instanceof Activity) {
                delegate.prepareWindow();
                ErrorReporter actionBar = delegate.actionBar;
                // An action bar of this type counts as one supplied by the window decor and cannot
                // be replaced by the toolbar.
                if (actionBar instanceof TimeRestrictionInfo) {
                    throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                }
                // The old menu inflater and action bar are dropped and released before the
                // toolbar-backed bar is built, so only one bar stays attached.
                delegate.menuInflater = null;
                if (actionBar != null) {
                    actionBar.release();
                }
                delegate.actionBar = null;
                Object obj = delegate.host;
                // The title is taken from the host activity.
                ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(toolbar,
                        obj instanceof Activity ? ((Activity) obj).getTitle() : delegate.title,
                        delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                // Routes window menu callbacks to the new bar so the toolbar's menu gets refreshed
                // below.
                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                delegate.refreshMenu();
            }
            if (z() != null) {
                z().o0(true);
            }
            // This close icon may be removed again further down when no report is active.
            toolbar.setNavigationIcon(R.drawable.ibg_core_ic_close);
        }
        ViewStub viewStub = (ViewStub) findViewById(R.id.instabug_content);
        // The stub must receive its layout before inflate, because a ViewStub inflates only once.
        viewStub.setLayoutResource(com.instabug.bug.R.layout.ibg_bug_activity_bug_reporting);
        viewStub.inflate();
        ToolbarActivity activity = (ReportingContainerActivity) this;
        // Hides the navigation icon without an active report and tints the toolbar for the color theme.
        if (activity.toolbar != null) {
            // With no active report there is nothing to close, so the navigation icon is cleared.
            if (ReportingSession.getInstance().activeReport == null) {
                activity.toolbar.setNavigationIcon(null);
            }
            View toolbarView;
            int color;
            // In the light theme the primary config color is kept. Otherwise the dark
            // attachment-bar color replaces the color set earlier.
            if (InstabugSdkHelper.getColorTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                toolbarView = activity.toolbar;
                InstabugSdkHelper.getDefaultInstance().getClass();
                color = InstabugSdkHelper.getPrimaryConfigValue();
            } else {
                toolbarView = activity.toolbar;
                color = ColorResolver.getColor(activity, com.instabug.bug.R.color.instabug_attachment_bar_color_dark);
            }
            toolbarView.setBackgroundColor(color);
        }
    }
}
