/*
 * Turns the downloader's stream of active-download lists into a stream that holds only one
 * course's tasks. Each subscribe builds an inner Flowable from a StatusListener in mode 1. It maps
 * every list the listener sends to a new list of the UnitContentDownloadTask items whose courseId
 * equals this source's, then forwards items, errors and completion to the outer emitter.
 */
package downloads;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.StatusListener;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/** The course's running downloads: each active-download list the downloader sends (StatusListener's list mode), kept to the course's tasks. */
public final class CourseDownloadsSource implements FlowableOnSubscribe<List<Object>> {
    public final UnitContentDownloader downloader;
    public final int courseId;

    public CourseDownloadsSource(UnitContentDownloader downloader, int courseId) {
        this.downloader = downloader;
        this.courseId = courseId;
    }

    @Override
    public void subscribe(FlowableEmitter<List<Object>> emitter) {
        // Passing the inner subscription to setDisposable means that disposing the outer stream
        // also cancels the listener's stream; LATEST keeps only the newest list when the
        // subscriber falls behind.
        emitter.setDisposable(Flowable.create((FlowableOnSubscribe<List<Object>>) new StatusListener(downloader, 1), BackpressureStrategy.LATEST)
                .map(downloads -> {
                    List<Object> course = new ArrayList<>();
                    for (Object download : downloads) {
                        // Items that are not tasks get null and are dropped, and an empty or
                        // unmatched list still yields an empty list.
                        Integer taskCourseId = download instanceof UnitContentDownloadTask ? ((UnitContentDownloadTask) download).courseId : null;
                        if (taskCourseId != null && taskCourseId == courseId) {
                            course.add(download);
                        }
                    }
                    return course;
                })
                .subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
    }
}
