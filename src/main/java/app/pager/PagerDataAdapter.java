/*
 * Base for pager adapters: subclasses supply the page count, apply a fragment and finish an
 * update, while observers keeps the registered data-set observers.
 */
package app.pager;

import android.database.DataSetObservable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PagerDataAdapter {
    public final DataSetObservable observers = new DataSetObservable();

    public abstract int getCount();

    public abstract void applyTransaction(Fragment transaction);

    public abstract void finishUpdate(ViewGroup container);

    public final void sync() {
        // Only acquires and releases this adapter's monitor.
        synchronized (this) {
        }
    }
}
