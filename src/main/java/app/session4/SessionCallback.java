/*
 * Runs one of three reactions for an OfflineSyncManager, picked by the kind given at construction:
 * 0 loads user data, 1 resets the unread counter, the downloads and the temp files, and any other
 * value pauses syncing and schedules downloader cleanup. b casts its argument to a Map, passes it
 * to processEvent and returns kotlin's Unit.
 */
package app.session4;

import java.util.Map;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadPriorityTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import app.diagnostics2.FileManager;
import schedulers.AppSchedulers;

public final class SessionCallback extends qs.m_2 implements ps.b_2 {
    public final OfflineSyncManager owner;

    /**
     * Fixed in the constructor and read on every call to select the branch; values other than 0
     * and 1, negatives included, all take the default branch.
     */
    public final int kind;

    public SessionCallback(OfflineSyncManager owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        processEvent((Map) value);
        return kotlin.Unit.INSTANCE;
    }

    public final void processEvent(Map event) {
        int switchValue = this.kind;
        OfflineSyncManager owner = this.owner;

        switch (switchValue) {
            case 0: {
                owner.loadUserData();
                break;
            }

            case 1: {
                // Publishes 0 to the message counter, queues the downloader's reset on its thread, and
                // deletes the temp directory.
                owner.messagesRepository.unreadCount.onNext(0);
                UnitContentDownloader downloader = (UnitContentDownloader) owner.unitContentDownloader;
                AppSchedulers schedulers = (AppSchedulers) downloader.schedulers;
                schedulers.downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(downloader, 0));
                FileManager fileManager = (FileManager) owner.fileUtil;
                // The directory name comes from the same FileManager instance that deletes it.
                fileManager.deleteFile(fileManager.tempDirName);
                break;
            }

            default: {
                // paused is set before cleanup is scheduled; SessionEventConsumer kind 0 reads
                // this flag and ignores every network change while it is true.
                owner.paused = true;
                ((UnitContentDownloader) owner.unitContentDownloader).scheduleCleanup();
            }
        }
    }
}
