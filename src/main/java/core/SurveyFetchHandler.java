/*
 * Serves several roles over one untyped field, items, whose expected type depends on the method
 * called. fetchSurveys throttles and sends the survey GET request, and apply maps interval ticks
 * to elapsed milliseconds. scaleInt and scaleLong multiply by the current font scale when items is
 * a g_2. onSucceeded and onResponse handle the outcome of submitting an announcement held in
 * items, and a cast that does not match items throws ClassCastException.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.d_2;

import androidx.appcompat.widget.m_2;

import app.background.InstabugDispatcher;
import app.callbacks.AppUtils;

import com.instabug.library.g_2;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.common.models.f_2;

import config.ConfigConstants;

import coroutines.CoroutineUtils;

import functions.CompletionObserver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import logging.InstabugLog;

import announcements.Announcement;

import app.network3.HeaderPair;
import app.network3.RequestBuilder;
import app.network3.RequestCallbacks;

import networking.CountryInfoService;

import app.instabug.InstabugState2;

import surveymodels.UserInteraction;

import surveys.SurveyResponseHandler;

import app.unit.ui.UnitContainerViewModel;

public final class SurveyFetchHandler implements CompletionObserver, RequestCallbacks {
    /**
     * Holds an ArrayList, a WeakReference to a UnitContainerViewModel, a g_2 or any given object,
     * depending on the constructor used.
     */
    public final Object items;

    public SurveyFetchHandler() {
        this.items = new ArrayList();
    }

    public SurveyFetchHandler(UnitContainerViewModel viewModel) {
        this.items = new WeakReference(viewModel);
    }

    public SurveyFetchHandler(g_2 scaleSource) {
        this.items = scaleSource;
    }

    public SurveyFetchHandler(Object items) {
        this.items = items;
    }

    public void fetchSurveys(Context context, String str) {
        if (CoroutineUtils.isEnabled()) {
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            int i = ConfigConstants.INTERVAL;
            // j is -1 without a dispatcher and 0 without preferences. Either way the elapsed time
            // exceeds 10 seconds, so the fetch goes ahead.
            long j = -1;
            if (InstabugDispatcher.getInstance() != null) {
                j = 0;
                SharedPreferences sharedPreferences = (SharedPreferences) InstabugDispatcher.getInstance().target;
                if (sharedPreferences != null) {
                    j = sharedPreferences.getLong("survey_last_fetch_time", 0);
                }
            }
            // Fetch only if the last fetch was more than 10 seconds ago
            if (currentTimeMillis - j > 10000) {
                if (CountryInfoService.instance == null) {
                    CountryInfoService.instance = new CountryInfoService(1);
                }
                CountryInfoService networkManager2 = CountryInfoService.instance;
                m_2 callback = new m_2(28, this);
                networkManager2.getClass();
                InstabugLog.log("IBG-Surveys", "fetching surveys");
                RequestBuilder builder = new RequestBuilder();
                builder.method = "GET";
                builder.path = "/surveys/v8";
                // HeaderPair takes the value first and the name second, as the locale parameter
                // also shows.
                builder.addHeader(new HeaderPair("application/vnd.instabug.v2", "Accept"));
                builder.addHeader(new HeaderPair("2", "version"));
                builder.addParameter(new HeaderPair(str, "locale"));

                // The request is tagged SURVEYS with priority 1, and its response passes through
                // SurveyResponseHandler to the m_2 callback.
                networkManager2.networkManager.doRequest("SURVEYS", 1, builder.build(), new SurveyResponseHandler(callback));
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Converts a zero-based tick count to elapsed milliseconds at 500 ms per tick, so tick 0
        // gives 500 and tick 3 gives 2000.
        return Long.valueOf((((Long) obj).longValue() + 1) * 500);
    }

    public int scaleInt(int i) {
        // Narrowing to int keeps only the low 32 bits when the scaled value exceeds the int range.
        return (int) scaleLong(i);
    }

    public long scaleLong(long j) {
        ((g_2) this.items).getClass();
        // The product is truncated toward zero, so a font scale of 1.5 turns 7 into 10. The
        // getClass() call above throws if items is null.
        return (long) (InstabugState2.getInstance().fontScale * j);
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFailed(IOException throwable) {

    }

    @Override
    public void onSucceeded(Object item) {
        Boolean bool = (Boolean) item;
        Announcement announcement = (Announcement) items;
        // Marks the announcement's interaction as synced and clears its pending events before
        // handing it to AppUtils.updateAnnouncementTransactional.
        announcement.userInteraction.surveyState = f_2.SYNCED;
        UserInteraction surveyState = announcement.userInteraction;
        surveyState.events.clear();
        AppUtils.updateAnnouncementTransactional(announcement);
    }

    @Override
    public void onResponse(Object tag) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        Throwable error = (Throwable) tag;
        StringBuilder sb = new StringBuilder("Submitting announcement got error: ");
        d_2.C(error, sb, "IBG-Surveys");
    }
}
