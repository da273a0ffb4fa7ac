package holders;

import common.SchedulerSetup;

import io.reactivex.rxjava3.core.Scheduler;

import app.async.scope.MainDispatcher;

import io.reactivex.rxjava3.internal.functions.b_2;

/**
 * Holds {@link Scheduler} instances created during class initialization.
 */
public abstract class SchedulerHolder {

  static {
    // Static blocks and field initializers run in source order: 5, 2, 3, then SchedulerSetup, then
    // 4. The results of 5 and 4 are discarded.
    MainDispatcher.initScheduler(new b_2(5));
  }

  public static final Scheduler firstScheduler = MainDispatcher.initScheduler(new b_2(2));

  public static final Scheduler secondScheduler = MainDispatcher.initScheduler(new b_2(3));

  static {
    // Reading the field forces SchedulerSetup to initialize.
    int port = SchedulerSetup.value;
    // Runs only after SchedulerSetup has initialized and both scheduler fields are set.
    MainDispatcher.initScheduler(new b_2(4));
  }
}
