/*
 * Read-only view of a recent search: id, context, search text and timestamp.
 */
package app.download;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;

public interface RecentSearchSource {
    String getId();

    RecentSearchContext getRecentSearchContext();

    String getSearchText();

    long getTimestamp();
}
