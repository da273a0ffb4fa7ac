/*
 * Writes search results back into SearchViewModel: mode 0 stores a CourseAndUnitResults in
 * lastResult, and any other mode stores a List in lastFiles. SearchPipeline gives mode 0 to the
 * course search and mode 1 to the file search, so later calls with an unchanged query reuse these
 * values.
 */
package app.unifiedsearch;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

public final class StateConsumer implements Consumer<Object> {
    public final int mode;
    public final SearchViewModel viewModel;

    public StateConsumer(SearchViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        SearchViewModel searchViewModel = this.viewModel;
        switch (i) {
            case 0:
                CourseAndUnitResults courseAndUnitResults = (CourseAndUnitResults) obj;
                kr.c_2.o(courseAndUnitResults, "it");
                searchViewModel.lastResult = courseAndUnitResults;
                return;
            default:
                List list = (List) obj;
                kr.c_2.o(list, "it");
                searchViewModel.lastFiles = list;
                return;
        }
    }
}
