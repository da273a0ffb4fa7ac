package toolbar;

/** The view side of an SDK screen's presenter. */
public interface AnnouncementMvpView {
}
