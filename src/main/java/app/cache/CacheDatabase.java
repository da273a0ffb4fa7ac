package app.cache;

import java.util.ArrayList;
import java.util.List;

import logging.InstabugLog;

import surveymodels.UserInteraction;

import ui.Survey;

/**
 * Merged class picked by kind. Kind 13 (jobs.DispatchRunnable kind 2): the surveys' resolver, made
 * for the survey manager (owner) with the app's version and name; it picks the surveys that may be
 * shown. sessionHolder and recorder are session replay's session holder and recorder as
 * tasks2.DispatchRunnable kind 8 reads them; no caller makes that kind yet.
 */
public final class CacheDatabase {
    public final int kind;
    public final Object owner;
    public final String appVersion;
    public final String appName;
    public Object sessionHolder;
    public Object recorder;

    public CacheDatabase(int kind, Object owner, String appVersion, String appName) {
        this.kind = kind;
        this.owner = owner;
        this.appVersion = appVersion;
        this.appName = appName;
    }

    public void logDebug(String message) {
        InstabugLog.logDebug("IBG-Surveys", message);
    }

    /** The surveys that may be shown, in order: not paused, and not answered unless they ask to be shown again. */
    public List filterValid(List surveys) {
        ArrayList valid = new ArrayList();
        for (Object item : surveys) {
            Survey survey = (Survey) item;
            UserInteraction state = survey.state;
            if (!survey.paused && (!state.answered || state.shouldShowAgain)) {
                valid.add(survey);
            }
        }
        return valid;
    }
}
