/*
 * Bundles six streams for the course list screen and holds no logic: the constructor only stores
 * them, and the screen subscribes to each field.
 */
package app.courselist;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import optional.Optional;

/** What the course list screen shows, bound by CourseListViewModel.invoke. */
public final class CourseListInteractions {
    public final Observable<CourseListSort> sort;
    public final Observable<List> loadedModules;
    public final Observable<Object> navigations;
    public final Observable<List> listState;
    public final Observable<Boolean> isLoading;
    public final Observable<Optional> error;

    /**
     * loadedModules and listState share the type Observable<List>, so passing them in swapped
     * order still compiles but shows the wrong data; keep the argument order.
     */
    public CourseListInteractions(Observable<CourseListSort> sort, Observable<List> loadedModules,
                                  Observable<Object> navigations, Observable<List> listState,
                                  Observable<Boolean> isLoading, Observable<Optional> error) {
        this.sort = sort;
        this.loadedModules = loadedModules;
        this.navigations = navigations;
        this.listState = listState;
        this.isLoading = isLoading;
        this.error = error;
    }
}
