package announcementmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import announcements.Announcement;
import app.dispatch3.TypedHandler;
import app.instabug.InstabugTaskHandler;
import app.remote.ApiClient;
import app.tasks2.DispatchRunnable;
import app.util5.InstabugUtils;
import fetching.FetchCallback;
import logging.InstabugLog;

/**
 * The announcements' manager: fetches the announcements once the SDK's features are fetched (with the announcements
 * feature on), keeps them in announcement_table and opens the first that may be shown (tasks2.DispatchRunnable kind 13,
 * which marks it showing).
 */
public final class AnnouncementsManager {
    private static AnnouncementsManager instance;
    private static kotlin.jvm.functions.Function1<Object, kotlin.Unit> fetchOnFeatures;

    /** Whether an announcement has been opened by this manager. */
    public volatile boolean isShowing;

    public static synchronized AnnouncementsManager getInstance() {
        if (instance == null) {
            instance = new AnnouncementsManager();
        }
        return instance;
    }

    /** The plugins manager registers this at the SDK's build (one listener at a time, as the surveys' is). */
    public static synchronized void register() {
        if (fetchOnFeatures != null) {
            dispatch.EventDispatcher.unregister(fetchOnFeatures);
        }
        dispatch.EventDispatcher.register(fetchOnFeatures = event -> {
            Context context = com.instabug.library.h_2.c();
            if (event instanceof events.FeaturesFetchedEvent && context != null && app.config.FileIo.isFeatureEnabled("ANNOUNCEMENTS")) {
                getInstance().fetchAnnouncements(app.instabug.InstabugSdkHelper.getLocale(context).toString());
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Asks the reporting server for the announcements; TypedHandler reads the answer's published ones. */
    public void fetchAnnouncements(String locale) {
        ApiClient.getDefaultInstance().fetchAnnouncements(locale, new TypedHandler(18, new FetchCallback() {
            @Override
            public void onFetched(List items) {
                onAnnouncementsFetched(items);
            }

            @Override
            public void onError(Throwable error) {
                InstabugLog.logError("IBG-Surveys", "fetching announcements failed: " + error.getMessage(), error);
            }
        }));
    }

    /** Each fetched announcement is kept, one stored before with what the user did with it; the first that should show
     * and isn't paused is opened on the main thread. */
    public synchronized void onAnnouncementsFetched(List announcements) {
        Announcement shown = null;
        for (Object fetched : announcements) {
            Announcement announcement = (Announcement) fetched;
            Announcement stored = InstabugUtils.getAnnouncementById(announcement.id);
            if (stored != null) {
                announcement.userInteraction = stored.userInteraction;
            }
            InstabugUtils.insertAnnouncement(announcement);
            if (shown == null && !announcement.paused && InstabugTaskHandler.shouldShowAnnouncement(announcement)) {
                shown = announcement;
            }
        }
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(13, this, shown));
        }
    }
}
