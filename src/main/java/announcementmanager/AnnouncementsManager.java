package announcementmanager;

/** The announcements' manager; tasks2.DispatchRunnable kind 13 marks it showing as it opens an announcement. */
public final class AnnouncementsManager {
    /** Whether an announcement has been opened by this manager. */
    public volatile boolean isShowing;
}
