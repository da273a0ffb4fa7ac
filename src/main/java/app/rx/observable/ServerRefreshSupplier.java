/*
 * An RxJava supplier that, on each get, adds one to the Integer held in the BehaviorSubject kept
 * as an EditorActionObservable's source, then returns EmptyMarker.INSTANCE as its item.
 */
package app.rx.observable;

import app.textview.EditorActionObservable;
import io.reactivex.rxjava3.functions.Supplier;

public final class ServerRefreshSupplier implements Supplier<Object> {
    public final EditorActionObservable observable;

    public ServerRefreshSupplier(EditorActionObservable editorActionObservable) {
        this.observable = editorActionObservable;
    }

    @Override
    public final Object get() {
        EditorActionObservable editorActionObservable = this.observable;
        kr.c_2.o(editorActionObservable, "this$0");
        io.reactivex.rxjava3.subjects.BehaviorSubject subject = (io.reactivex.rxjava3.subjects.BehaviorSubject) editorActionObservable.source;
        // One count at a time: a load ends on its request's thread, maybe beside another.
        synchronized (subject) {
            // Reading and emitting under one lock means two concurrent gets starting from 3 emit 4
            // and then 5, rather than 4 twice.
            Integer num = (Integer) subject.getValue();
            // With no value in the subject yet, nothing is emitted, so the counter has to be
            // seeded before the first get counts anything.
            if (num != null) {
                subject.onNext(Integer.valueOf(num.intValue() + 1));
            }
        }
        return EmptyMarker.INSTANCE;
    }
}
