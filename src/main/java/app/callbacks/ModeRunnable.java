/*
 * Deferred action bound to one AnnouncementTask: running it reads the task's announcement id and
 * passes it to ri.a_2.h with a code chosen by the mode fixed at construction.
 */
package app.callbacks;

import app.tasks2.AnnouncementTask;
import announcements.Announcement;

public final class ModeRunnable implements Runnable {
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int mode;
    public final AnnouncementTask host;

    public ModeRunnable(AnnouncementTask announcementTask, int i) {
        this.mode = i;
        this.host = announcementTask;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AnnouncementTask announcementTask = this.host;
        // Mode 0 stores status 2 for the announcement's assets, any other mode stores status 1.
        switch (i) {
            case 0:
                ri.a_2.h(((Announcement) announcementTask.announcement).id, 2);
                return;
            default:
                ri.a_2.h(((Announcement) announcementTask.announcement).id, 1);
                return;
        }
    }
}
