/*
 * Reports whether survey usage has been flagged as exceeded, reading the flag from the survey
 * shared preferences.
 */
package survey2;

import android.content.Context;

import com.instabug.library.h_2;

import di.providers.AppContainer;

import prefs.PreferenceReader;

public final class SurveyUsage implements UsageLimit {
    public static final SurveyUsage INSTANCE = new SurveyUsage();

    public static PreferenceReader getSurveysStorage() {
        Context ctx = h_2.c();
        if (ctx != null) {
            return AppContainer.getSharedPreferences(ctx, "instabug_survey");
        }
        // With no context there is no storage, and isSurveysUsageExceeded then reports false.
        return null;
    }

    public final boolean isSurveysUsageExceeded() {
        PreferenceReader storage = getSurveysStorage();
        // A flag that was never stored also counts as not exceeded.
        return storage != null ?
                storage.getBoolean("surveys_usage_exceeded", false) : false;
    }

}
