// Stand-in for Realm's TableQuery (native core) under the names the code calls: the conditions of a RealmQuery over
// the in-memory core. RealmQuery.Conditions is the one kind; a group (a() ... b()) holds alternatives on one field,
// any of which matches (h() is the "or" between them).
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.w_2;

public abstract class TableQuery {
    /** The table the conditions read (Realm's native context; callers only check that it is there). */
    public final Object c;
    /** Whether the query was validated; set false after each change, as Realm does. */
    public boolean d;

    protected TableQuery(Object table) {
        this.c = table;
    }

    /** escapeFieldName: a space in a field name is escaped for a raw predicate. */
    public static String d(String fieldName) {
        return fieldName.replace(" ", "\\ ");
    }

    /** in(mapping, field, values), case-sensitive; a null value matches a null field. */
    public abstract void f(OsKeyPathMapping mapping, String field, w_2[] values);

    /** beginGroup. */
    public abstract void a();

    /** or: the next condition of the group is another alternative. */
    public abstract void h();

    /** endGroup. */
    public abstract void b();

    /** isNull(mapping, field). */
    public abstract void g(OsKeyPathMapping mapping, String field);

    /**
     * rawPredicate(mapping, predicate, args): "TRUEPREDICATE", "FALSEPREDICATE", and a field compared to an argument
     * ("field == $0", or "field =[c] $0" without regard to case). Other forms are not known to the stand-in.
     */
    public abstract void i(OsKeyPathMapping mapping, String predicate, w_2... args);
}
