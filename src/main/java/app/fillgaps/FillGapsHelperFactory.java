package app.fillgaps;

import schedulers.SchedulerProvider;

/**
 * Makes the helpers that analyse the answers of fill-the-gaps questions.
 */
public final class FillGapsHelperFactory {
    /** The schedulers each helper parses and answers on. */
    public final SchedulerProvider config;

    public FillGapsHelperFactory(SchedulerProvider config) {
        this.config = config;
    }
}
