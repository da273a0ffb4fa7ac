/*
 * Each time the menu is prepared, the process-text entries are stripped and rebuilt before the
 * wrapped callback's own prepare step runs; creating, clicking and destroying go straight through
 * to the wrapped callback.
 */
package textcompat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.List;

/**
 * A text view's selection callback on API 26 and 27: hands every call on to the wrapped callback, and before the
 * menu shows rebuilds its "process text" items from the activities that take ACTION_PROCESS_TEXT.
 */
public final class SelectionCallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback wrappedCallback;
    private final TextView textView;

    public SelectionCallbackWrapper(ActionMode.Callback callback, TextView textView) {
        this.wrappedCallback = callback;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The loop walks down from the last index because removing item i shifts only the items
        // after it, so every index still to visit stays valid.
        for (int i = menu.size() - 1; i >= 0; i--) {
            Intent intent = menu.getItem(i).getIntent();
            if (intent != null && Intent.ACTION_PROCESS_TEXT.equals(intent.getAction())) {
                menu.removeItem(menu.getItem(i).getItemId());
            }
        }
        PackageManager packageManager = textView.getContext().getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(
                new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        for (int i = 0; i < activities.size(); i++) {
            ResolveInfo info = activities.get(i);
            // The read-only extra is true unless the view is a text editor and enabled, so the
            // chosen activity is told whether it may send back replacement text.
            Intent intent = new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                    .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !(textView.onCheckIsTextEditor() && textView.isEnabled()))
                    .setClassName(info.activityInfo.packageName, info.activityInfo.name);
            // Orders start at 100 and rise with i, so the items keep the order
            // queryIntentActivities gave; the third activity gets order 102.
            menu.add(Menu.NONE, Menu.NONE, 100 + i, info.loadLabel(packageManager)).setIntent(intent)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        // Called last, the wrapped callback sees the rebuilt menu, and its answer is returned as
        // this callback's answer.
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrappedCallback.onDestroyActionMode(mode);
    }
}
