package app.dispatch;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadPriorityTask;

/**
 * A downloader step run for a course's unit list, on the thread it is scheduled on. The kind is the
 * downloader's control step of the same number (5: back to the low-priority download limit).
 */
public final class DispatchWork implements Runnable {
    public final UnitContentDownloader downloader;
    public final int courseId;
    public final int kind;

    public DispatchWork(UnitContentDownloader downloader, int courseId, int kind) {
        this.downloader = downloader;
        this.courseId = courseId;
        this.kind = kind;
    }

    @Override
    public void run() {
        new UnitDownloadPriorityTask(downloader, kind).run();
    }
}
