/*
 * Holds a search request: the query text plus which data sets to refresh from the server. The
 * superclass receives two flags, each true exactly when refreshFromServer is not NONE.
 * SearchPipeline reads forceRefresh from that inherited state.
 */
package app.unifiedsearch;

import app.attachment.capture.PlaybackOptions;

import com.ixnolor.android.core.application.ui.unified_search.UnifiedSearchViewModel$ServerRefresh;

public final class RefreshParams extends PlaybackOptions {
    public final String query;
    public final UnifiedSearchViewModel$ServerRefresh refreshFromServer;

    public RefreshParams(String query, UnifiedSearchViewModel$ServerRefresh refreshFromServer) {
        super(refreshFromServer != UnifiedSearchViewModel$ServerRefresh.NONE, refreshFromServer != UnifiedSearchViewModel$ServerRefresh.NONE);
        kr.c_2.o(query, "query");
        kr.c_2.o(refreshFromServer, "refreshFromServer");
        this.query = query;
        this.refreshFromServer = refreshFromServer;
    }

    /**
     * Equality uses only query and refreshFromServer. The superclass flags were derived from
     * refreshFromServer at construction, so equal instances got the same flags.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) other;
        if (!kr.c_2.f(this.query, refreshParams.query)) {
            return false;
        }
        if (this.refreshFromServer != refreshParams.refreshFromServer) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: query "ab" contributes "ab".hashCode() * 31 = 3105 * 31 = 96255, plus the enum
        // constant's hashCode.
        return this.refreshFromServer.hashCode() + (this.query.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RefreshParams(query=" + this.query + ", refreshFromServer=" + this.refreshFromServer + ')';
    }
}
