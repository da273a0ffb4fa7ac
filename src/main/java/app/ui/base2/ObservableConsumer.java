/*
 * Forwards values emitted by a task's stream into one of two subjects on the task model: kind 0
 * pushes loading flags to loadingSubject, and any other kind pushes results to resultSubject.
 */
package app.ui.base2;

import app.viewmodel.LongRunningTaskViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import subjects.AnswerSubject;
import subjects.ValueSubject;

import app.kotlin.checks.Intrinsics;

public final class ObservableConsumer implements Consumer<Object> {
    public final int kind;
    public final LongRunningTaskViewModel target;

    public ObservableConsumer(LongRunningTaskViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing needs a non-null Boolean; null throws NullPointerException here.
                boolean loading = (Boolean) obj;
                ((io.reactivex.rxjava3.core.Observer) target.loadingSubject).onNext(loading);
                return;
            default:
                Intrinsics.o(obj, "it");
                ((AnswerSubject) target.resultSubject).onNext(obj);
        }
    }
}
