// Stands in for RxJava 3's Scheduler under its obfuscated name.
package pq;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class t_2 extends Scheduler {
}
