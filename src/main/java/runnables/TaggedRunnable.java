package runnables;

import announcement.AnnouncementDismisser;

/** A task posted on a handler; its kind picks the job. Kind 11: the announcement has flown out (AnnouncementDismisser),
 * its host activity is closed. */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((AnnouncementDismisser) target).activity.finish();
                return;
            default:
                return;
        }
    }
}
