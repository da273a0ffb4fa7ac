// Stand-in for Realm's raw-predicate call on a TableQuery (its native rawPredicate) under the name the code calls:
// hands on to the query's own.
package predicates;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.w_2;

public final class PredicateHelper {
    private PredicateHelper() {
    }

    public static void addRawPredicate(TableQuery query, OsKeyPathMapping mapping, String predicate, w_2[] arguments) {
        query.i(mapping, predicate, arguments);
    }
}
