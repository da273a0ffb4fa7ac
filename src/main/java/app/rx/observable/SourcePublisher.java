/*
 * A publisher whose subscribeActual adapts one kind of source per type. Type 0 is a gr.d_2
 * converted with LATEST backpressure, 1 an array, 2 an Iterable, 3 an ObservableSource, 4 a
 * Publisher passed straight through, 5 a Maybe, and any other type a Single. The no-argument
 * constructor makes a type-0 instance around a new gr.d_2, which ErrorConsumer pushes into and
 * asSharedStream exposes. The two-argument constructor accepts any pair, so the caller must match
 * the object to the type.
 */
package app.rx.observable;

import app.rxview.ObservableDispatch;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.operators.observable.x0_2;
import io.reactivex.rxjava3.internal.operators.observable.y0_2;
import io.reactivex.rxjava3.internal.operators.single.f_2;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;

import java.util.Iterator;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.rxjava3.core.ObservableSource;

import util.ViewUtils;

import yq.d0_2;
import yq.g0_2;
import yq.h0_2;

public final class SourcePublisher extends pq.d_2 {
    public final int type;
    /**
     * Each case casts this to the kind its type expects, so a mismatch throws ClassCastException
     * at subscription.
     */
    public final Object source;

    public SourcePublisher() {
        super();
        this.type = 0;
        this.source = new gr.d_2();
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        int i6 = this.type;
        Object obj = this.source;
        switch (i6) {
            case 0:
                kr.c_2.o(subscriber, "subscriber");
                ((gr.d_2) obj).B(BackpressureStrategy.LATEST).a(subscriber);
                return;
            case 1:
                // A ConditionalSubscriber gets d0_2 in mode 0, and any other subscriber gets mode
                // 1 over the same array.
                subscriber.onSubscribe(subscriber instanceof ConditionalSubscriber ? new d0_2((ConditionalSubscriber) subscriber, (Object[]) obj, 0)
                        : new d0_2(subscriber, (Object[]) obj, 1));
                return;
            case 2: {
                Iterator iterator;
                boolean hasNext;
                try {
                    // Calling iterator and the first hasNext inside the try sends their failures
                    // to the subscriber as onError, rather than throwing out of subscribe.
                    iterator = ((Iterable) obj).iterator();
                    hasNext = iterator.hasNext();
                } catch (Throwable th) {
                    e5.b_2.d0(th);
                    EmptySubscription.error(th, subscriber);
                    return;
                }
                // An empty Iterable completes the subscriber at once, and no g0_2 subscription is
                // created.
                if (!hasNext) {
                    EmptySubscription.complete(subscriber);
                } else {
                    subscriber.onSubscribe(subscriber instanceof ConditionalSubscriber ? new g0_2((ConditionalSubscriber) subscriber, iterator, 0)
                            : new g0_2(subscriber, iterator, 1));
                }
                return;
            }
            // Wraps the Subscriber in h0_2 so that the ObservableSource can deliver to it.
            case 3:
                ((ObservableSource) obj).subscribe(new h0_2(subscriber));
                return;
            case 4:
                ((Publisher) obj).subscribe(subscriber);
                return;
            case 5: {
                Maybe maybeSource = (Maybe) obj;
                zq.a_2 observer = new zq.a_2(subscriber);
                // The cast to y0_2 reaches its field a, which is subscribed directly with an x0_2
                // wrapped around the zq.a_2 observer.
                y0_2 y0 = (y0_2) maybeSource;
                y0.getClass();
                try {
                    x0_2 x0 = new x0_2(observer);
                    y0.a.subscribe(x0);
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    e5.b_2.d0(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
            }
            default: {
                // The Single is subscribed with an f_2 built around the Subscriber.
                SingleSource singleSource = (SingleSource) obj;
                f_2 singleObserver = new f_2(subscriber);
                ((Single) singleSource).subscribe(singleObserver);
                return;
            }
        }
    }

    public final SharedStream asSharedStream() {
        // Works only on a type-0 instance, since it casts source to gr.d_2; the LATEST flowable
        // goes through ObservableDispatch code 5 and ViewUtils.share to become a SharedStream.
        pq.d_2 flowable = ((gr.d_2) this.source).B(BackpressureStrategy.LATEST);
        return ViewUtils.share(new ObservableDispatch(5, flowable));
    }

    public SourcePublisher(int i6, Object obj) {
        super();
        this.type = i6;
        this.source = obj;
    }
}
