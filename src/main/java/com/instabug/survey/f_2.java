package com.instabug.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.instabug.library.h_2;
import com.instabug.survey.ui.SurveyActivity;

import java.lang.ref.WeakReference;

import ui.Survey;

/** The surveys' manager: holds the app's context and the survey resolver, and shows a survey in the survey host. */
public final class f_2 {
    private static f_2 instance;

    /** The app's context, held weakly. */
    public final WeakReference b;
    /** The resolver that picks the surveys to show (set once the app's version is known). */
    public Object d;
    /** Set once an announcement opens over the app (l()). */
    public volatile boolean announcementShown;
    /** The token of the survey last asked for by its token (d(String)). */
    public volatile String requestedToken;

    public f_2(Context context) {
        b = new WeakReference(context);
    }

    /** The manager, made for the SDK's context the first time it is asked for; null while the SDK has none. */
    public static synchronized f_2 h() {
        if (instance == null && h_2.c() != null) {
            instance = new f_2(h_2.c());
        }
        return instance;
    }

    /** Whether surveys may be shown by themselves: the surveys feature is on and the resolver is made. */
    public boolean e() {
        return d != null && coroutines.CoroutineUtils.isEnabled();
    }

    /** The resolver has just been made for the app's version (jobs.DispatchRunnable kind 2): noted in the log. */
    public static void k() {
        logging.InstabugLog.logVerbose("IBG-Surveys", "Surveys resolver is ready");
    }

    /** An announcement is opening (tasks2.DispatchRunnable kind 13): the manager notes it. */
    public void l() {
        announcementShown = true;
    }

    /** A survey asked for by its token (tasks2.DispatchRunnable kind 14): the manager keeps the token. */
    public void d(String token) {
        requestedToken = token;
    }

    /** The listener register() made (one at a time: a later build's replaces it, else each would fetch and show the surveys). */
    private static kotlin.jvm.functions.Function1<Object, kotlin.Unit> fetchOnFeatures;

    /** The surveys are fetched once the SDK's features are (the plugins manager registers this at the SDK's build); the fetch runs only with surveys on.
     * Then the surveys' and announcements' answers not yet sent are sent again. */
    public static synchronized void register() {
        if (fetchOnFeatures != null) {
            dispatch.EventDispatcher.unregister(fetchOnFeatures);
        }
        dispatch.EventDispatcher.register(fetchOnFeatures = event -> {
            if (event instanceof events.FeaturesFetchedEvent && h() != null && h().b.get() != null) {
                Context context = (Context) h().b.get();
                new core.SurveyFetchHandler(h()).fetchSurveys(context, app.instabug.InstabugSdkHelper.getLocale(context).toString());
                com.instabug.library.util.threading.d_2.l().execute(surveys.SurveySubmitter::resend);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The fetched surveys (SurveyResponseHandler) are kept in surveys_table, a survey stored before with what the user did
     * with it (answered, dismissed); the resolver, made once, picks those that may be shown, and the first is shown, as the
     * time trigger does. */
    public synchronized void onSurveysFetched(java.util.List surveys) {
        if (d == null) {
            new app.jobs.DispatchRunnable(2, this).run();
        }
        for (Object fetched : surveys) {
            keep((Survey) fetched);
        }
        java.util.List valid = ((app.cache.CacheDatabase) d).filterValid(surveys);
        if (!valid.isEmpty()) {
            g((Survey) valid.get(0));
        }
    }

    /** Stores a fetched survey: a new one as it came, a stored one with its stored state (its row's other columns follow the fetch). */
    static void keep(Survey survey) {
        Survey stored = utils.SurveyUtils.Companion.getSurveyById(survey.id);
        if (stored != null) {
            survey.state = stored.state;
        }
        synchronized (utils.SurveyUtils.class) {
            database.CacheDatabase cache = database.DatabaseHolder.getInstance().getDatabase();
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("survey_id", survey.id);
            cache.insertWithOnConflict("surveys_table", row);
            utils.SurveyUtils.Companion.updateSurveyRow(cache, survey);
        }
    }

    /** Opens the survey host on the survey. */
    public void g(Survey survey) {
        Context context = (Context) b.get();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SurveyActivity.class).putExtra("survey", survey);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
