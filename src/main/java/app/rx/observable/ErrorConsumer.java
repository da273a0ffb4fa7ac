/*
 * An RxJava consumer that pushes an Optional into the gr.d_2 kept as its SourcePublisher's source.
 * Type 0 wraps the Throwable it receives, and any other type ignores its item and pushes an
 * Optional of null.
 */
package app.rx.observable;

import io.reactivex.rxjava3.functions.Consumer;
import optional.Optional;

public final class ErrorConsumer implements Consumer<Object> {
    public final int type;
    public final SourcePublisher publisher;

    public ErrorConsumer(SourcePublisher sourcePublisher, int i6) {
        this.type = i6;
        this.publisher = sourcePublisher;
    }

    @Override
    public final void accept(Object obj) {
        int i6 = this.type;
        // Both branches cast source to gr.d_2, so the publisher must come from SourcePublisher's
        // no-argument constructor, the one that creates a gr.d_2.
        SourcePublisher sourcePublisher = this.publisher;
        switch (i6) {
            case 0:
                Throwable th = (Throwable) obj;
                kr.c_2.o(th, "p0");
                ((gr.d_2) sourcePublisher.source).onNext(new Optional(th));
                return;
            default:
                kr.c_2.o(obj, "it");
                ((gr.d_2) sourcePublisher.source).onNext(new Optional((Object) null));
                return;
        }
    }
}
