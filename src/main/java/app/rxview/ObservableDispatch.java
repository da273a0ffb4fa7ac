/*
 * RxJava Observable whose subscribeActual chooses its behaviour by kind. The kinds cover click
 * events from a View, an emitter callback, an error from a supplier, the items of an array or an
 * Iterable, and adapters for a Publisher, another ObservableSource or a Single. Where this code
 * emits items itself, it hands the subscriber a disposable first and checks the disposed flag
 * around each item, stopping without a terminal event once disposed. In fused mode the subscriber
 * polls the items, so the push loops are skipped.
 */
package app.rxview;

import android.support.v4.media.d_2;
import android.view.View;

import com.jakewharton.rxbinding4.internal.Preconditions;

import io.reactivex.rxjava3.exceptions.Exceptions;

import app.kotlin.checks.Intrinsics;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.CreateEmitter;
import io.reactivex.rxjava3.internal.operators.observable.FromArrayDisposable;
import io.reactivex.rxjava3.internal.operators.observable.FromIterableDisposable;
import io.reactivex.rxjava3.internal.operators.observable.PublisherSubscriber;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservableObserver;

import java.util.Iterator;
import java.util.Objects;

import reactive.EmitterSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.functions.Supplier;

import org.reactivestreams.Publisher;

// Several small observables share this class; kind selects how a subscriber is served.
public final class ObservableDispatch extends pq.l_2 {
    public final int kind;
    public final Object source;

    /**
     * kind is not validated; any value outside 0 to 6 treats the source as a Single.
     */
    public ObservableDispatch(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Convenience form for click events that fixes kind 0.
     */
    public ObservableDispatch(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.kind = 0;
        this.source = view;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            case 0: {
                Intrinsics.checkParameterIsNotNull(observer, "observer");
                // Off the main thread, checkMainThread reports an error to the observer and
                // returns false, so no listener is installed.
                if (Preconditions.checkMainThread(observer)) {
                    View view = (View) source;
                    ViewClickObservable listener = new ViewClickObservable(view, observer);
                    // onSubscribe runs before the listener is set, so the observer holds the
                    // disposable before any click can arrive; the new listener replaces any
                    // earlier one on the view.
                    observer.onSubscribe(listener);
                    view.setOnClickListener(listener);
                }
                return;
            }
            case 1: {
                // Errors thrown while the source subscribes reach the observer through the
                // emitter, except fatal ones, which throwIfFatal rethrows.
                CreateEmitter parent = new CreateEmitter(observer);
                observer.onSubscribe(parent);
                try {
                    ((EmitterSource) source).subscribe(parent);
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    parent.onError(error);
                }
                return;
            }
            case 2: {
                Throwable error;
                try {
                    // The supplier's Throwable, or anything the supplier throws itself, becomes
                    // the error; a null result is turned into an exception by nullCheck.
                    Object supplied = ((Supplier) source).get();
                    ExceptionHelper.nullCheck(supplied, "Supplier returned a null Throwable.");
                    error = (Throwable) supplied;
                } catch (Throwable thrown) {
                    error = thrown;
                    Exceptions.throwIfFatal(error);
                }
                EmptyDisposable.error(error, observer);
                return;
            }
            case 3: {
                Object[] array = (Object[]) source;
                FromArrayDisposable subscription = new FromArrayDisposable(observer, array);
                observer.onSubscribe(subscription);
                // In fusion mode the downstream pulls from the array itself, so no push loop runs.
                if (subscription.fusionMode) {
                    return;
                }
                int length = array.length;
                for (int i = 0; i < length; i++) {
                    if (subscription.disposed) {
                        return;
                    }
                    Object element = array[i];
                    // A null element ends the stream with a NullPointerException that names its
                    // index, after the earlier elements have been delivered; e.g. [a, null] emits
                    // a and then fails at index 1.
                    if (element == null) {
                        subscription.downstream.onError(new NullPointerException(d_2.f("The element at index ", i, " is null")));
                        return;
                    } else {
                        subscription.downstream.onNext(element);
                    }
                }
                // Disposal during the last onNext suppresses onComplete.
                if (subscription.disposed) {
                    return;
                }
                subscription.downstream.onComplete();
                return;
            }
            case 4: {
                Iterator iterator;
                boolean hasNext;
                try {
                    // If creating the iterator or the first hasNext fails, the stream errors
                    // before any items are emitted; an empty Iterable completes at once.
                    iterator = ((Iterable) source).iterator();
                    hasNext = iterator.hasNext();
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    EmptyDisposable.error(error, observer);
                    return;
                }
                if (!hasNext) {
                    EmptyDisposable.complete(observer);
                    return;
                }
                FromIterableDisposable iterableSubscription = new FromIterableDisposable(observer, iterator);
                observer.onSubscribe(iterableSubscription);
                if (iterableSubscription.fusionMode) {
                    return;
                }
                Throwable error;
                // Each round fetches one item, emits it, then asks hasNext, checking disposal in
                // between. A throw from next or hasNext, or a null item, breaks out of the loop to
                // onError.
                while (true) {
                    if (iterableSubscription.disposed) {
                        return;
                    }
                    Object next;
                    try {
                        next = iterableSubscription.it.next();
                        Objects.requireNonNull(next, "The iterator returned a null value");
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    iterableSubscription.downstream.onNext(next);
                    if (iterableSubscription.disposed) {
                        return;
                    }
                    boolean hasMore;
                    try {
                        hasMore = iterableSubscription.it.hasNext();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    if (!hasMore) {
                        if (!iterableSubscription.disposed) {
                            iterableSubscription.downstream.onComplete();
                        }
                        return;
                    }
                }
                Exceptions.throwIfFatal(error);
                iterableSubscription.downstream.onError(error);
                return;
            }
            case 5: {
                ((Publisher) source).subscribe(new PublisherSubscriber(observer));
                return;
            }
            case 6: {
                ((ObservableSource) source).subscribe(observer);
                return;
            }
            default: {
                ((Single) ((SingleSource) source)).subscribe(new SingleToObservableObserver(observer));
                return;
            }
        }
    }
}
