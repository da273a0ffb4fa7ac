/*
 * One-argument click callback for a session row that routes the row's item into one of the owning
 * adapter's subjects, chosen by kind. invoke ignores the clicked view and calls dispatch.
 */
package app.ilt.unit;

import android.view.View;

import functions.ErrorMapper;
import base.Pair2;
import kotlin.Unit;
import lambdas.LambdaBase;
import subjects.AnswerSubject;

public final class SessionItemClickHandler extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final SessionItemModel item;
    public final SessionsAdapter owner;

    public SessionItemClickHandler(SessionsAdapter sessionsAdapter, SessionItemModel item, int i) {
        super(1);
        this.kind = i;
        this.owner = sessionsAdapter;
        this.item = item;
    }

    public final void dispatch() {
        // Kind 0 emits the item on showGradeSheetSubject, and kind 1 emits a Pair2 of owner.d()
        // and the item on registerSubject. Any other kind emits the item on joinWebinarSubject.
        switch (this.kind) {
            case 0:
                this.owner.showGradeSheetSubject.onNext(this.item);
                break;
            case 1:
                AnswerSubject answerSubject = this.owner.registerSubject;
                // d() is read at click time, not when the handler is built.
                Integer position = this.owner.d();
                answerSubject.onNext(new Pair2(position, this.item));
                break;
            default:
                this.owner.joinWebinarSubject.onNext(this.item);
                break;
        }
    }

    @Override // app.functions.ErrorMapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a View or the cast throws ClassCastException; it is not
                // used otherwise.
                View it = (View) obj;
                dispatch();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                dispatch();
                return Unit.INSTANCE;
            default:
                View it3 = (View) obj;
                dispatch();
                return Unit.INSTANCE;
        }
    }
}
