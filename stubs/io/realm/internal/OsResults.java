// Stand-in for Realm's OsResults (native core): the rows a query found, sorted, as a snapshot of object keys.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class OsResults {
    public final Table table;
    final List<Long> keys;
    public boolean e = true;
    /** Runs the query again (set for results of a query), so that listeners see the rows as they are now. */
    public Supplier<OsResults> requery;
    final List<Object[]> listeners = new ArrayList<>();

    public OsResults(Table table, List<Long> keys) {
        this.table = table;
        this.keys = new ArrayList<>(keys);
    }

    /** isValid: the results stay valid while their table does. */
    public final boolean e() { return table.isValid(); }

    /** size. */
    public final long h() {
        keys.removeIf(k -> !table.isRowValid(k));
        return keys.size();
    }

    public final long size() { return h(); }

    /** The keys of the rows still there, in order. */
    public final List<Long> keyList() {
        h();
        return new ArrayList<>(keys);
    }

    /** removeAllListeners. */
    public final void g() {
        synchronized (listeners) {
            listeners.clear();
        }
        OsSharedRealm.Store store = table.realm.store;
        synchronized (store.watched) {
            store.watched.remove(this);
        }
    }

    /**
     * addListener: the listener is told observer (the results) on the registering thread's looper, once the
     * query has run and after each commit to the Realm.
     */
    public final void a(Object observer, io.realm.e0_2 listener) {
        Handler handler = new Handler(Looper.myLooper());
        synchronized (listeners) {
            listeners.add(new Object[] {observer, listener, handler});
        }
        OsSharedRealm.Store store = table.realm.store;
        synchronized (store.watched) {
            if (!store.watched.contains(this)) store.watched.add(this);
        }
        handler.post(() -> notify(observer, listener));
    }

    /** The Realm changed: the rows are found again and every listener is told. */
    final void changed() {
        List<Object[]> now;
        synchronized (listeners) {
            now = new ArrayList<>(listeners);
        }
        for (Object[] l : now) ((Handler) l[2]).post(() -> notify(l[0], (io.realm.e0_2) l[1]));
    }

    private void notify(Object observer, io.realm.e0_2 listener) {
        synchronized (listeners) {
            boolean registered = false;
            for (Object[] l : listeners) registered |= l[1] == listener;
            if (!registered) return;
        }
        if (requery != null) {
            List<Long> found = requery.get().keys;
            synchronized (keys) {
                keys.clear();
                keys.addAll(found);
            }
        }
        listener.onChange(observer);
    }

    public final UncheckedRow getUncheckedRow(int index) { return table.getUncheckedRow(keys.get(index)); }

    public final Object getValue(int index) { return getUncheckedRow(index); }

    /** Deletes every row of the results. */
    public final void clear() {
        for (Long key : new ArrayList<>(keys)) {
            if (table.isRowValid(key)) table.removeRow(key);
        }
        keys.clear();
    }
}
