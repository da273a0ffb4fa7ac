// Stands in for RxJava 3's trampoline scheduler, whose class SchedulerHolder's init loads between the io and new-thread schedulers; value is only read to load it.
package common;

public final class SchedulerSetup {
    public static int value;

    private SchedulerSetup() {
    }
}
