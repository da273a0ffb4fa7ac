/*
 * Collects Disposable members in a concurrent set so they can be released together: add() inserts
 * a member, and dispose() drains the set, disposing each member it removes.
 */
package disposables;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CompositeDisposable implements Disposable {

    public final Set<Disposable> disposables;

    public CompositeDisposable() {

        // A set view over ConcurrentHashMap lets add() and dispose() run on different threads
        // without ConcurrentModificationException; adding the same member twice keeps one entry.
        Set<Disposable> newSet = Collections.newSetFromMap(
                new ConcurrentHashMap<>()
        );
        kr.c_2.n(newSet, "newSetFromMap(ConcurrentHashMap())");

        this.disposables = newSet;
    }

    public final void add(Disposable disposable) {

        kr.c_2.o(disposable, "disposable");

        disposables.add(disposable);
    }

    @Override
    public final void dispose() {

        Set<Disposable> set = this.disposables;

        Iterator<Disposable> iterator = set.iterator();

        while (iterator.hasNext()) {
            Disposable disposable = iterator.next();
            // Only the caller whose remove succeeds disposes the member, so two overlapping
            // dispose() calls never dispose the same member twice.
            if (set.remove(disposable)) {
                disposable.dispose();
            }
        }

        // Each member is removed before it is disposed, so a second dispose() call does not
        // dispose the same members twice.
    }
}
