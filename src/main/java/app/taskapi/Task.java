package app.taskapi;

import io.reactivex.rxjava3.core.Observable;

/**
 * The deferred work of a migration: it runs when it is subscribed to and emits the migration once
 * done.
 */
public abstract class Task extends Observable<Object> {
}
