/*
 * Accumulates an engagement score from unit progress events and checks whether the conditions for
 * a rating prompt hold. onProgressEvent maps each event to a weighted amount and posts the score
 * update to the main dispatcher. refresh compares a given score with a threshold and checks the
 * last prompt time and appearance count read from preferences, the session length and the network
 * state. setActive also posts its change to the main dispatcher rather than applying it directly.
 */
package app.attachment.capture;

import app.async.scope.MainDispatcher;
import crash.CrashLog;
import app.event.EventBus;
import app.diagnostics2.BroadcastBus;
import app.download.AppConfig;
import app.download.AppRatingFeature;
import app.feedback.ButtonContent;
import app.feedback.RatingContract;
import app.feedback.UnitUpdateFailure;
import app.feedback.UnitUpdateSuccess;
import app.logging.ArgumentListsKt;
import app.network5.NetworkReachabilityMonitor;
import session3.PreferenceStore;
import app.storage.KeyValueStore;
import app.unit.model.Unit;
import app.unit.ui.UnitStateLambda;
import app.unit.util.UnitUtils;
import usecase.UnitListUseCase;
import app.course2.UnitContentRepository;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

public final class RatingPresenter implements RatingContract {
    public static final int DEFAULT_COUNT = 0;

    public final AppConfig appConfig;
    public final UnitListUseCase unitListUseCase;
    /**
     * Null until a session start is recorded; refresh then treats the session length as zero,
     * which fails the minimum-session check.
     */
    public Long sessionStartMillis;
    public boolean isPending;
    public boolean isDismissed;
    /**
     * Running total, changed by onProgressEvent through posts to the main dispatcher.
     */
    public float score;


    public final KeyValueStore keyValueStore;
    public final CrashLog crashLog;

    static {
        // Result is not used.
        TimeUnit.SECONDS.toMillis(2L);
    }

    /**
     * Even with no stored appearances, this 90-day base already exceeds MAX_INTERVAL_MS, so the
     * spacing is clipped to 30 days.
     */
    public static final long BASE_INTERVAL_MS = TimeUnit.DAYS.toMillis(90L);

    /**
     * Each time the dialog shows, we add an increasing amount of days to the next "not show time"
     */
    public static final long PER_APPEARANCE_MS = TimeUnit.DAYS.toMillis(2L);

    /**
     * The maximum interval of days that we'll avoid to show the dialog
     */
    public static final long MAX_INTERVAL_MS = TimeUnit.DAYS.toMillis(30L);

    /**
     * We will not show any dialog or rate prompt if the user used the app for less than this period of time
     */
    public static final long MIN_SESSION_MS = TimeUnit.MINUTES.toMillis(4);

    public RatingPresenter(ButtonContent dialogPresenter, AppConfig appConfig, KeyValueStore keyValueStore, CrashLog crashLog, UnitListUseCase unitListUseCase, EventBus eventBus) {
        this.appConfig = appConfig;
        this.keyValueStore = keyValueStore;
        this.crashLog = crashLog;
        this.unitListUseCase = unitListUseCase;
        new WeakReference(null);
        // Listens for the user signing out.
        UnitStateLambda signOutListener = new UnitStateLambda(7, this);
        // eventBus must be a BroadcastBus, or this cast throws ClassCastException.
        BroadcastBus broadcastBus = (BroadcastBus) eventBus;
        broadcastBus.register("com.epignosishq.action.USER_SESSION.SIGN_OUT", signOutListener);
    }

    /**
     * Checks whether the rating prompt may be shown for the given score.
     * @param amount
     */
    public static final void refresh(RatingPresenter presenter, float amount) {
        Long startSessionTime = presenter.sessionStartMillis;
        long restoredAppearances = 0L;
        long sessionPeriod;
        // The session length is measured from sessionStartMillis to the current wall-clock time.
        if (startSessionTime != null) {
            long l = startSessionTime.longValue();  //l start session time
            sessionPeriod = System.currentTimeMillis() - l;  //time in session
        } else {
            sessionPeriod = 0L;
        }
        // Scores under 15 return at once, without reading any preferences.
        if (amount >= 15.0F) {
            long now = System.currentTimeMillis();
            PreferenceStore preferenceStore = (PreferenceStore) presenter.keyValueStore;
            // Both preferences are stored as strings; a missing or non-numeric last-appearance
            // value counts as the waiting period having passed.
            String restoredAppRatingLastDialogAppearanceLatestMillisStr = (String) preferenceStore.get("", "pref.app_rating_dialog_last_appearance");
            boolean isLastAppearancePassed;
            if (restoredAppRatingLastDialogAppearanceLatestMillisStr != null) {
                Long restoredLastAppearance = StringsKt.toLongOrNull(restoredAppRatingLastDialogAppearanceLatestMillisStr);
                if (restoredLastAppearance != null) {
                    long restoredAppRatingLastDialogAppearanceLatestMillis = restoredLastAppearance;
                    String restoredAppearancesStr = (String) preferenceStore.get("", "pref.app_rating_dialog_appearances");
                    if (restoredAppearancesStr != null) {
                        Long parsedAppearances = StringsKt.toLongOrNull(restoredAppearancesStr);
                        if (parsedAppearances != null) {
                            restoredAppearances = parsedAppearances;
                        }
                    }
                    // With 3 stored appearances this gives 3*2 + 90 = 96 days, which the check
                    // below clips to 30, so the wait is 30 days after the last appearance.
                    long timeBetweenAppearances = restoredAppearances * PER_APPEARANCE_MS + BASE_INTERVAL_MS;
                    long maxInterval = MAX_INTERVAL_MS;
                    long appearanceSpacing = timeBetweenAppearances > maxInterval ? maxInterval : timeBetweenAppearances;

                    long timeHasPassedSinceDialogToAsk = restoredAppRatingLastDialogAppearanceLatestMillis + appearanceSpacing;
                    // The period counts as passed once now reaches the last appearance plus the
                    // spacing; equality counts as passed.
                    isLastAppearancePassed = now < timeHasPassedSinceDialogToAsk ? false : true;
                } else {
                    isLastAppearancePassed = true;
                }
            } else {
                isLastAppearancePassed = true;
            }
            // All three must hold: the waiting period has passed, the session is strictly longer
            // than four minutes, and the reachability monitor reports a connection. The casts
            // require the use case to be a UnitContentRepository and the config a
            // CourseListConfig.
            if (isLastAppearancePassed && sessionPeriod > MIN_SESSION_MS
                    && ((NetworkReachabilityMonitor) ((UnitContentRepository) presenter.unitListUseCase).reachabilityManager).isConnected()) {
                ((AppRatingFeature) ((app.course.config.CourseListConfig) presenter.appConfig).retryPolicy.appRating).getClass();
            }
        }
    }

    /*
     * When the user does something that we use as an estimation of the user interest in our app,
     * like finishing a course/quiz/etc., we add some score to the Ratings subsystem.
     */
    @Override
    public final void onProgressEvent(ArgumentListsKt event) {
        float amount;
        UnitType type;
        if (event instanceof UnitUpdateFailure) {
            UnitUpdateFailure failure = (UnitUpdateFailure) event;
            // A successful failure-type event for an assignment unit with question completion
            // yields 2 + 1.5 = 3.5; a scorm unit yields 2 and any other type 1.
            if (failure.response.getSuccess()) {
                Unit unit = failure.error;
                type = UnitUtils.getType(unit);
                switch (type) {
                    case scorm:
                    case assignment:
                        amount = 2F;
                        break;
                    default:
                        amount = 1F;
                        break;
                }
                if (unit.getCompletionMethod() == UnitCompletionMethod.question) {
                    amount += 1.5F;
                }
            } else {
                amount = 0.0F;
            }
        } else {
            // An event of neither type throws, as does a success event whose status is not
            // unknown, completed or failed.
            if (!(event instanceof UnitUpdateSuccess)) {
                throw new androidx.fragment.app.y_2(12, 0);
            }
            UnitUpdateSuccess e = (UnitUpdateSuccess) event;
            if (e.response.getSuccess()) {
                switch (e.status) {
                    case unknown:
                        amount = 0F;
                        break;
                    case completed:
                        amount = 5F;
                        break;
                    case failed:
                        // A failed unit lowers the score by the same 5 points that a completion
                        // adds.
                        amount = -5F;
                        break;
                    default:
                        throw new androidx.fragment.app.y_2(12, 0);
                }
            } else {
                amount = 0.0F;
            }
        }
        // Zero amounts post nothing; these come from unsuccessful responses or unknown status.
        boolean flag = amount == 0.0F;
        if (!flag) {
            // The new score is computed on the main dispatcher from the score current there, so
            // events posted from other threads are applied one after another.
            final float delta = amount;
            MainDispatcher.post(() -> new TextSizeLambda(this, this.score + delta).invoke());
        }
    }

    public final void setActive(boolean isActive)
    {
        // The change runs later on the main dispatcher rather than on the calling thread.
        MainDispatcher.post(new FlagSetterLambda(this, isActive, 0));
    }
}
