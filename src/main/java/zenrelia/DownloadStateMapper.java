package zenrelia;

import app.course.CourseUnitViewModel;
import app.download.ActiveDownload;
import app.unit.UnitViewState;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import model.ValueHolder;

/** Puts each running download of the course on its unit's state (none where no task runs); the holder keeps the last list. */
public final class DownloadStateMapper implements Consumer<Object> {
    public final ValueHolder holder;
    public final CourseUnitViewModel store;

    public DownloadStateMapper(ValueHolder holder, CourseUnitViewModel store) {
        this.holder = holder;
        this.store = store;
    }

    @Override
    public void accept(Object item) {
        // The stream starts with Unit before the first list.
        if (!(item instanceof List)) {
            return;
        }
        holder.value = item;
        for (Object state : store.units) {
            UnitViewState unit = (UnitViewState) state;
            unit.activeDownload = null;
            for (Object download : (List) item) {
                Integer unitId = ((UnitContentDownloadTask) download).unitId;
                if (unitId != null && unitId == unit.id) {
                    unit.activeDownload = (ActiveDownload) download;
                }
            }
        }
    }
}
