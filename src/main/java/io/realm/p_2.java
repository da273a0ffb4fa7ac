/*
 * Turns positions in an OsResults into collection items according to kind. Kind 0 passes the
 * unchecked row, class and class name to the realm's get to build an object; any other kind
 * returns the raw value at that position. getItem reads from its own results, while getItemFrom
 * reads from the results passed in.
 */
package io.realm;


import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

public class p_2 extends CollectionOperator {

    public final int e;

    @Override
    public Object getItem(int position) {
        switch (e) {
            case 0:
                return ((BaseRealm) this.realm)
                        .get((Class) this.clazz, this.className, ((OsResults) this.osResults).getUncheckedRow(position));
            default:
                return ((OsResults) this.osResults).getValue(position);
        }
    }

    @Override
    public Object getItemFrom(int position, OsResults results) {
        switch (e) {
            case 0:
                UncheckedRow row = results.getUncheckedRow(position);
                return ((BaseRealm) this.realm).get((Class) this.clazz, this.className, row);
            default:
                return results.getValue(position);
        }
    }

    public p_2(e_2 realm, OsResults osResults, Class<?> clazz, String className, int kind) {
        super(realm, osResults, clazz, className);
        this.e = kind;
    }

}
