/*
 * Bundles the eleven streams the unified search screen exposes: course-and-unit results with their
 * error and loading streams, file results with theirs, recent searches with single and bulk
 * delete, a showItem stream and an overall loading flag. Beyond value semantics it holds no logic.
 * equals, hashCode and toString walk all eleven fields in declaration order, so two outputs are
 * equal only when every pair of streams passes kr.c_2.f.
 */
package app.unifiedsearch;

import app.rx.observable.SharedStream;
import java.util.List;
import strings.StringUtils;

public final class SearchOutput {
    /**
     * Typed with CourseAndUnitResults, the value SearchPipeline's course search emits, either
     * fresh, from SearchViewModel.lastResult, or as empty lists for a short query.
     */
    public final SharedStream<CourseAndUnitResults> coursesAndUnits;
    public final SharedStream coursesAndUnitsError;
    public final SharedStream coursesAndUnitsLoading;
    /**
     * Raw List element type, matching the file search, which emits a fetched list, the cached
     * lastFiles or an empty list.
     */
    public final SharedStream<List> files;
    public final SharedStream filesError;
    public final SharedStream filesLoading;
    public final SharedStream<List> recentSearches;
    public final SharedStream deleteRecentSearch;
    public final SharedStream deleteAllRecentSearches;
    public final SharedStream showItem;
    /**
     * The only stream with a declared Boolean element type. Like coursesAndUnits, hashCode calls
     * its hashCode directly rather than through combineHash.
     */
    public final SharedStream<Boolean> isLoading;

    /**
     * Only the error and loading arguments of both searches are passed to kr.c_2.o by name; the
     * other seven are stored as given.
     */
    public SearchOutput(SharedStream coursesAndUnits, SharedStream coursesAndUnitsError, SharedStream coursesAndUnitsLoading, SharedStream files, SharedStream filesError, SharedStream filesLoading, SharedStream recentSearches, SharedStream deleteRecentSearch, SharedStream deleteAllRecentSearches, SharedStream showItem, SharedStream isLoading) {
        kr.c_2.o(coursesAndUnitsError, "coursesAndUnitsError");
        kr.c_2.o(coursesAndUnitsLoading, "coursesAndUnitsLoading");
        kr.c_2.o(filesError, "filesError");
        kr.c_2.o(filesLoading, "filesLoading");
        this.coursesAndUnits = coursesAndUnits;
        this.coursesAndUnitsError = coursesAndUnitsError;
        this.coursesAndUnitsLoading = coursesAndUnitsLoading;
        this.files = files;
        this.filesError = filesError;
        this.filesLoading = filesLoading;
        this.recentSearches = recentSearches;
        this.deleteRecentSearch = deleteRecentSearch;
        this.deleteAllRecentSearches = deleteAllRecentSearches;
        this.showItem = showItem;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchOutput)) {
            return false;
        }
        SearchOutput searchOutput = (SearchOutput) other;
        if (!kr.c_2.f(this.coursesAndUnits, searchOutput.coursesAndUnits)) {
            return false;
        }
        if (!kr.c_2.f(this.coursesAndUnitsError, searchOutput.coursesAndUnitsError)) {
            return false;
        }
        if (!kr.c_2.f(this.coursesAndUnitsLoading, searchOutput.coursesAndUnitsLoading)) {
            return false;
        }
        if (!kr.c_2.f(this.files, searchOutput.files)) {
            return false;
        }
        if (!kr.c_2.f(this.filesError, searchOutput.filesError)) {
            return false;
        }
        if (!kr.c_2.f(this.filesLoading, searchOutput.filesLoading)) {
            return false;
        }
        if (!kr.c_2.f(this.recentSearches, searchOutput.recentSearches)) {
            return false;
        }
        if (!kr.c_2.f(this.deleteRecentSearch, searchOutput.deleteRecentSearch)) {
            return false;
        }
        if (!kr.c_2.f(this.deleteAllRecentSearches, searchOutput.deleteAllRecentSearches)) {
            return false;
        }
        if (!kr.c_2.f(this.showItem, searchOutput.showItem)) {
            return false;
        }
        if (!kr.c_2.f(this.isLoading, searchOutput.isLoading)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields through StringUtils.combineHash with multiplier 31, innermost first. The
     * seed is coursesAndUnits.hashCode() * 31, and each of the next nine fields is combined in
     * turn. isLoading.hashCode() is added last, without a combine step.
     */
    @Override
    public final int hashCode() {
        return this.isLoading.hashCode() + StringUtils.combineHash(this.showItem, StringUtils.combineHash(this.deleteAllRecentSearches, StringUtils.combineHash(this.deleteRecentSearch, StringUtils.combineHash(this.recentSearches, StringUtils.combineHash(this.filesLoading, StringUtils.combineHash(this.filesError, StringUtils.combineHash(this.files, StringUtils.combineHash(this.coursesAndUnitsLoading, StringUtils.combineHash(this.coursesAndUnitsError, this.coursesAndUnits.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * The text starts with "Output(" rather than the class name. StringUtils.appendAndBuild
     * receives the builder, isLoading and the closing parenthesis.
     */
    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Output(coursesAndUnits=").append(this.coursesAndUnits).append(", coursesAndUnitsError=").append(this.coursesAndUnitsError).append(", coursesAndUnitsLoading=").append(this.coursesAndUnitsLoading).append(", files=").append(this.files).append(", filesError=").append(this.filesError).append(", filesLoading=").append(this.filesLoading).append(", recentSearches=").append(this.recentSearches).append(", deleteRecentSearch=").append(this.deleteRecentSearch).append(", deleteAllRecentSearches=").append(this.deleteAllRecentSearches).append(", showItem=").append(this.showItem).append(", isLoading="), this.isLoading, ")");
    }
}
