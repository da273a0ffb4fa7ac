package base;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar-backed action bar's menu click listener: a clicked item goes to the owner's window
 * callback as a panel-0 (options menu) selection.
 */
public final class ToolbarMenuCallback implements Toolbar.OnMenuItemClickListener {
    public final Owner owner;

    public ToolbarMenuCallback(Owner owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return owner.windowCallback.onMenuItemSelected(0, item);
    }

    /** The action bar the listener belongs to, with the window callback it reports to. */
    public static class Owner {
        public final Window.Callback windowCallback;

        public Owner(Window.Callback windowCallback) {
            this.windowCallback = windowCallback;
        }
    }
}
