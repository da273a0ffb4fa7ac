/*
 * Adapts stream callbacks into calls on one emitter, with the kind chosen at construction deciding
 * how each item is handled. Kind 0 forwards a Boolean through onNext, kind 2 wraps an Optional's
 * value in a new UnitContent, kind 4 passes a UnitContent through, and kinds 1, 3 and any other
 * number deliver a Throwable through tryOnError. AnswerValidator uses kinds 0 and 1 to return a
 * Match verdict.
 */
package app.session4;

import optional.Optional;
import app.kotlin.checks.Intrinsics;
import app.unit6.UnitContent;
import app.stream.functions.ItemConsumer;
import io.reactivex.rxjava3.internal.operators.observable.i_2;

public final class ResultForwarder implements ItemConsumer {
    public final int kind;
    public final i_2 emitter;

    public ResultForwarder(i_2 emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    /**
     * Every kind reports through tryOnError, so an error arriving after the emitter is already
     * finished does not throw; only the null-check label differs between the branches.
     */
    public final void forwardError(Throwable th) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(th, "it");
                ((i_2) this.emitter).tryOnError(th);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(th, "error");
                ((i_2) this.emitter).tryOnError(th);
                return;
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                ((i_2) this.emitter).tryOnError(th);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The item is unboxed, so a null item throws here instead of being emitted.
                Boolean value = ((Boolean) obj).booleanValue();
                ((i_2) this.emitter).onNext(value);
                return;
            case 1:
                forwardError((Throwable) obj);
                return;
            case 2:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "url");
                // The Optional's value becomes the first constructor argument, and the two middle
                // arguments are passed as null.
                UnitContent urlContent = new UnitContent((String) optional.value, null, null, 6);
                ((i_2) this.emitter).onNext(urlContent);
                return;
            case 3:
                forwardError((Throwable) obj);
                return;
            case 4:
                UnitContent content = (UnitContent) obj;
                Intrinsics.checkNotNullParameter(content, "unitContent");
                ((i_2) this.emitter).onNext(content);
                return;
            default:
                forwardError((Throwable) obj);
                return;
        }
    }
}
