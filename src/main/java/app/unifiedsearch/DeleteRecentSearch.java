/*
 * Value object describing a recent-search deletion, a query plus an isAll flag, equal only when
 * both match.
 */
package app.unifiedsearch;

import java.util.Objects;

public final class DeleteRecentSearch {

    public final boolean isAll;

    public final String query;

    public DeleteRecentSearch(String string, boolean isAll) {

        this.isAll = isAll;
        this.query = string;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean expression = true;

        if (this != obj) {

            if (!(obj instanceof DeleteRecentSearch)) {
                expression = false;
            } else {

                if (this.isAll == ((DeleteRecentSearch) obj).isAll && Objects.equals(this.query, ((DeleteRecentSearch) obj).query)) {
                    expression = true;
                } else {
                    expression = false;
                }
            }
        }
        return expression;
    }

    @Override
    public final int hashCode() {

        int primitiveInt = this.isAll ? 1 : 0;

        // isAll contributes 31 or 0 and the query hash is added, e.g. isAll true with a query hash
        // of 10 gives 41.
        return (primitiveInt * 31) + this.query.hashCode();
    }

    @Override
    public final String toString() {
        // The output labels the fields boolean and string, not isAll and query, e.g.
        // DeleteRecentSearch(boolean=true, string=java).
        return "DeleteRecentSearch(boolean=" + this.isAll + ", string=" + this.query + ")";
    }
}
