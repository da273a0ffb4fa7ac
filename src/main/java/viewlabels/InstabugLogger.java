package viewlabels;

import android.text.TextUtils;

import app.jobs.ImageAttachmentHelper;
import app.jobs.LabeledValue;
import app.jobs.TabIconCaptureTask;

import com.google.android.material.tabs.TabLayout;
import com.instabug.library.util.threading.QueueFuture;

import java.util.Arrays;

/**
 * Labels a tapped TabLayout once its tab is selected: the tab's text, else its icon saved as an
 * image (off the main thread), else "a button". The label goes to the waiting future, and the
 * listener then leaves the layout.
 */
public final class InstabugLogger implements TabLayout.OnTabSelectedListener {
    public final TabLayout tabLayout;
    public final QueueFuture future;
    public final LabeledValue labeledValue;
    public final ImageAttachmentHelper helper;

    public InstabugLogger(TabLayout tabLayout, QueueFuture future, LabeledValue labeledValue, ImageAttachmentHelper helper) {
        this.tabLayout = tabLayout;
        this.future = future;
        this.labeledValue = labeledValue;
        this.helper = helper;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabLayout.removeOnTabSelectedListener(this);
        if (!TextUtils.isEmpty(tab.getText())) {
            labeledValue.label = String.format("the button \"%s\"", Arrays.copyOf(new Object[]{tab.getText()}, 1));
        } else if (tab.getIcon() != null) {
            TabIconCaptureTask task = new TabIconCaptureTask(tab.getIcon(), System.currentTimeMillis(), helper, labeledValue);
            com.instabug.library.util.threading.d_2.p(() -> future.offerResult(task.call()));
            return;
        } else {
            labeledValue.label = "a button";
        }
        future.offerResult(labeledValue);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}
