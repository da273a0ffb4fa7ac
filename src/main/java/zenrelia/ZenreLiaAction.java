package zenrelia;

import app.course.CourseAndUnits;
import app.course.CourseUnitViewModel;
import app.course.UnitDownloadStateUpdater;
import app.unit.UnitViewState;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * The course details' steps over a loaded course and its units, by kind: 0 keeps them on the view model,
 * 1 hands on the course with the view model's unit states and their download states, 2 queues every downloadable unit not yet
 * downloaded (the reload of all units), 3 tells whether the last request asked to reload the units.
 */
public final class ZenreLiaAction implements Function<Object, Object>, Consumer<Object>, Predicate<Object> {
    public final CourseUnitViewModel store;
    public final int kind;

    public ZenreLiaAction(CourseUnitViewModel store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        CourseAndUnits courseAndUnits = (CourseAndUnits) item;
        store.course = courseAndUnits.course;
        store.units = courseAndUnits.units;
    }

    @Override
    public Object apply(Object item) {
        CourseAndUnits courseAndUnits = (CourseAndUnits) item;
        if (kind == 1) {
            // The unit states with their stored download statuses and the course's running downloads (UnitDownloadStateUpdater 1).
            return new UnitDownloadStateUpdater(store, 1).apply(new CourseAndUnits(courseAndUnits.course, store.units));
        }
        List<Integer> unitIds = new ArrayList<>();
        for (UnitViewState unit : courseAndUnits.units) {
            if (unit.offlineAvailable && !unit.locked && !Boolean.TRUE.equals(unit.downloaded)) {
                unitIds.add(unit.id);
            }
        }
        ((UnitContentDownloader) store.getRepository().unitContentDownloader).enqueueUnits(store.state.courseId, unitIds);
        return Observable.just(kotlin.Unit.INSTANCE);
    }

    @Override
    public boolean test(Object item) {
        return store.state.refreshParams.reloadUnits;
    }
}
