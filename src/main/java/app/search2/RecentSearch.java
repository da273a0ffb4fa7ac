/*
 * Stored Realm record of a recent search, holding query text, identifier, last-used time and a
 * context name, exposed through RecentSearchSource's getters. Query and identifier start as empty
 * strings, while contextName starts null and lastUsed at 0.
 */
package app.search2;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

import app.download.RecentSearchSource;

import io.realm.RealmObject;

public class RecentSearch extends RealmObject implements RecentSearchSource {
    public String contextName;
    public String identifier;
    public long lastUsed;
    public String query;

    public RecentSearch() {
        // Empty defaults mean getSearchText and getId return non-null on a new record.
        setQuery("");
        setIdentifier("");
    }

    // Unknown or missing context names fall back to the unified search context.
    @Override
    public final RecentSearchContext getRecentSearchContext() {
        RecentSearchContext context;
        try {
            // Catching Throwable also covers a failure inside getContextName itself.
            String name = getContextName();
            if (name == null) {
                name = "";
            }
            // The name must match a constant exactly, case included.
            context = RecentSearchContext.valueOf(name);
        } catch (Throwable e) {
            context = RecentSearchContext.UNIFIED;
        }
        return context;
    }

    @Override
    public final String getSearchText() {
        // The interface getters go through the accessor methods rather than the fields, so
        // overrides such as Realm's generated proxies supply the values.
        return getQuery();
    }

    @Override
    public final String getId() {
        return getIdentifier();
    }

    @Override
    public final long getTimestamp() {
        return getLastUsed();
    }

    public String getContextName() {
        return this.contextName;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public long getLastUsed() {
        return this.lastUsed;
    }

    public String getQuery() {
        return this.query;
    }

    public void setIdentifier(String str) {
        this.identifier = str;
    }

    public void setQuery(String str) {
        this.query = str;
    }
}
