// Stand-in for Realm's OsResults (native core): the rows a query found, sorted, as a snapshot of object keys.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsResults {
    public final Table table;
    final List<Long> keys;
    public boolean e = true;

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

    /** removeListener: results here are snapshots with no listeners. */
    public final void g() {}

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
