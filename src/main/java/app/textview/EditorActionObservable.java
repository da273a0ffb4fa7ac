/*
 * An Observable whose kind, fixed by the chosen constructor, selects one of three streams in
 * subscribeActual. Kind 0 emits editor actions from an EditText through a
 * TextViewEditorActionObserver and installs that listener only on the main thread. Kind 1 is built
 * by the no-argument constructor around a BehaviorSubject seeded with 0. It passes the subject
 * through a chain of operators and scheduler hops, then shares the result among subscribers. Kind
 * 2 is lazy: each subscription applies a ValueMapper to the stored value and subscribes the
 * observer to the source it returns.
 */
package app.textview;

import android.widget.EditText;
import android.widget.TextView;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import com.jakewharton.rxbinding4.internal.Preconditions;

import functions.ValueMapper;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import holders.SchedulerHolder;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

import java.util.Objects;

import app.login.MultiFunction;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import app.scheduler.Schedulers;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class EditorActionObservable extends Observable {
    // selects which stream this instance produces
    public final int kind;
    /**
     * source and target hold different types for each kind. Kind 0 stores the EditText and
     * ErrorMapper, kind 1 the subject and the shared chain, and kind 2 the input value and the
     * mapper. subscribeActual casts them to match.
     */
    public final Object source;
    public final Object target;

    public EditorActionObservable() {
        this.kind = 1;
        Integer items = 0;
        // A BehaviorSubject replays its latest value to each new subscriber, starting with 0 here.
        this.source = BehaviorSubject.createDefault(items);
        // subscribeOn moves the subscription to the subject onto SchedulerHolder.secondScheduler.
        o0_2 o0_2Var = new o0_2(((Observable) this.source).subscribeOn(SchedulerHolder.secondScheduler), Schedulers.getMainScheduler());
        Function initialValue = Functions.justFunction(items);
        l0_2 l0_2Var = new l0_2(o0_2Var, initialValue, 2);
        // share() lets every subscriber use one upstream subscription while at least one
        // subscriber remains.
        this.target = new l0_2(l0_2Var, MultiFunction.Nineteen, 0).share();
    }

    public EditorActionObservable(EditText editText, ErrorMapper errorMapper) {
        this.kind = 0;
        this.source = editText;
        this.target = errorMapper;
    }

    public EditorActionObservable(ValueMapper valueMapper, Object obj) {
        this.kind = 2;
        this.source = obj;
        this.target = valueMapper;
    }

    @Override
    public final void subscribeActual(Observer errorListener) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                Intrinsics.checkParameterIsNotNull(errorListener, "observer");
                // When called off the main thread, checkMainThread returns false, and no listener
                // is installed.
                if (Preconditions.checkMainThread(errorListener)) {
                    TextViewEditorActionObserver textViewEditorActionObserver = new TextViewEditorActionObserver((TextView) obj2, errorListener, (ErrorMapper) obj);
                    // onSubscribe runs before the listener is set, so the observer holds the
                    // disposable before any editor action can reach it.
                    errorListener.onSubscribe(textViewEditorActionObserver);
                    ((TextView) obj2).setOnEditorActionListener(textViewEditorActionObserver);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(errorListener, "observer");
                ((Observable) obj).subscribe(errorListener);
                break;
            default: {
                ObservableSource singleSource;
                try {
                    // The mapper runs once per subscription. A thrown exception or a null result,
                    // which requireNonNull turns into an exception, is delivered as onError
                    // instead of being thrown to the caller.
                    Object mapped = ((ValueMapper) obj).apply(obj2);
                    Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
                    singleSource = (ObservableSource) mapped;
                } catch (Throwable th2) {
                    // throwIfFatal rethrows fatal errors instead of passing them to the observer.
                    Exceptions.throwIfFatal(th2);
                    EmptyDisposable.error(th2, errorListener);
                    break;
                }
                // A Supplier is read directly instead of being subscribed to. A null value
                // completes at once; otherwise a ScalarDisposable is built for the value, passed to
                // onSubscribe and run.
                if (singleSource instanceof Supplier) {
                    Object obj3;
                    try {
                        obj3 = ((Supplier) singleSource).get();
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        EmptyDisposable.error(th, errorListener);
                        break;
                    }
                    if (obj3 == null) {
                        EmptyDisposable.complete(errorListener);
                        break;
                    }
                    ObservableScalarXMap.ScalarDisposable w0_2Var = new ObservableScalarXMap.ScalarDisposable(errorListener, obj3);
                    errorListener.onSubscribe(w0_2Var);
                    w0_2Var.run();
                    break;
                }
                singleSource.subscribe(errorListener);
                break;
            }
        }
    }
}
