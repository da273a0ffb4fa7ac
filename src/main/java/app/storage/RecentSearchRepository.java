/*
 * Builds the RecentSearch queries the recent-search callbacks run. buildQuery starts from all
 * RecentSearch rows and adds up to two filters. One compares _context against the context's
 * toString() when a context is given. The other compares the query field against a list of strings
 * when one is given. Null for either argument skips that filter.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import app.kotlin.checks.Intrinsics;
import io.realm.BaseRealm;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import predicates.PredicateHelper;
import schedulers.SchedulerProvider;
import app.search2.RecentSearch;

import java.util.List;

public final class RecentSearchRepository {
    public final SchedulerProvider schedulers;

    public RecentSearchRepository(SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
    }

    public static RealmQuery buildQuery(Realm realm, RecentSearchContext context, List queries) {
        RealmQuery query = realm.b0(RecentSearch.class);
        if (context != null) {
            // Case.INSENSITIVE lets a stored _context differ in letter case from the enum name and
            // still match.
            query.a("_context", context.toString(), Case.INSENSITIVE);
        }
        if (queries != null) {
            // Matches any of the given query strings; an empty array matches nothing.
            String[] values = (String[]) queries.toArray(new String[0]);
            Case caseSensitivity = Case.SENSITIVE;
            BaseRealm baseRealm = query.a;
            baseRealm.b();
            TableQuery tableQuery = query.b;
            // The length decides the path: one or more values build the match-any condition, and
            // zero adds FALSEPREDICATE instead.
            if (values != null && values.length != 0) {
                int length = values.length;
                io.realm.w_2[] realmValues = new io.realm.w_2[length];
                // Each string becomes a w_2 value through w_2.b at the same index, and a null
                // entry stays null. For example, ["a", null] gives a two-slot array whose second
                // slot is null.
                for (int i = 0; i < values.length; i++) {
                    String value = values[i];
                    if (value != null) {
                        realmValues[i] = io.realm.w_2.b(value);
                    } else {
                        realmValues[i] = null;
                    }
                }
                if (caseSensitivity == Case.SENSITIVE) {
                    // The whole array goes in one call, together with the schema's key-path
                    // mapping and the field name query.
                    tableQuery.f(baseRealm.N().e, "query", realmValues);
                } else {
                    OsKeyPathMapping keyPathMapping = baseRealm.N().e;
                    tableQuery.getClass();
                    String fieldName = TableQuery.d("query");
                    tableQuery.a();
                    int i = 0;
                    boolean first = true;
                    while (i < length) {
                        io.realm.w_2 realmValue = realmValues[i];
                        if (!first) {
                            tableQuery.h();
                        }
                        if (realmValue == null) {
                            tableQuery.g(keyPathMapping, fieldName);
                        } else {
                            String predicate = TableQuery.d(fieldName) + " =[c] $0";
                            io.realm.w_2[] arguments = {realmValue};
                            tableQuery.c.getClass();
                            PredicateHelper.addRawPredicate(tableQuery, keyPathMapping, predicate, arguments);
                            tableQuery.d = false;
                        }
                        i++;
                        first = false;
                    }
                    tableQuery.b();
                    tableQuery.d = false;
                }
            } else {
                baseRealm.b();
                tableQuery.i(null, "FALSEPREDICATE");
                tableQuery.d = false;
            }
        }
        return query;
    }
}
