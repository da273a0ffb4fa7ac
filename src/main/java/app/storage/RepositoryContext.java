/*
 * Bundles a Logger2 and a SchedulerProvider, fixed at construction, for repository code such as
 * CourseCounterUpdate, which keeps one as its owner.
 */
package app.storage;

import logging.Logger2;
import schedulers.SchedulerProvider;

public final class RepositoryContext {
    public final Logger2 log;
    public final SchedulerProvider schedulers;

    public RepositoryContext(Logger2 logger, SchedulerProvider schedulerProvider) {
        kr.c_2.o(logger, "log");
        kr.c_2.o(schedulerProvider, "schedulers");
        this.log = logger;
        this.schedulers = schedulerProvider;
    }
}
