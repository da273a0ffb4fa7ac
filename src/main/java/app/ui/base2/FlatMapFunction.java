/*
 * Adapts a long-running task's subjects into one callable: each instance either builds the
 * reactive chain that runs the task for an input or forwards an input to the task's request
 * subject, as chosen by the kind fixed at construction.
 */
package app.ui.base2;

import kotlin.Unit;

import functions.ErrorMapper;
import lambdas.LambdaBase;

import app.viewmodel.LongRunningTaskViewModel;

import subjects.AnswerSubject;

import io.reactivex.rxjava3.internal.operators.observable.s_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

import app.support.SupportUtils;
import app.ui.animation.AppUtils;

import app.textview.EditorActionObservable;

import app.rx.observable.SourcePublisher;

import app.kotlin.checks.Intrinsics;

import pq.l_2;

/**
 * kind 0 builds the task stream for an input. Any other kind pushes the input to requestSubject
 * and returns Unit.INSTANCE.
 */
public final class FlatMapFunction extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final LongRunningTaskViewModel source;

    public FlatMapFunction(LongRunningTaskViewModel source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The task's handler maps the input first. Its result is wrapped, then error
                // tracking is attached against triggerSubject, then actionSubject is combined in.
                // The final object wraps that chain with the source view model, so each step
                // builds on the one before it.
                ErrorMapper handler = (ErrorMapper) source.task;
                Intrinsics.n(obj, "it");
                l_2 original = l_2.from(l_2.of(handler.mapFlatten(obj)));
                s_2 withErrors = SupportUtils.applyErrorTracking(original, (SourcePublisher) source.triggerSubject);
                l_2 withUpdates = AppUtils.applyOptionalSource((EditorActionObservable) source.actionSubject, withErrors);
                return new y_2(withUpdates, new com.google.common.cache.g_2(0, source), 1);
            default:
                Intrinsics.o(obj, "it");
                ((AnswerSubject) source.requestSubject).onNext(obj);
                return Unit.INSTANCE;
        }
    }
}
