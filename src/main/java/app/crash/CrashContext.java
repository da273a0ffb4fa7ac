/*
 * Holder for a SurveyFetchHandler reference, fixed once at construction.
 */
package app.crash;

import core.SurveyFetchHandler;

public final class CrashContext {
    public final SurveyFetchHandler store;

    public CrashContext(SurveyFetchHandler store) {
        this.store = store;
    }
}
