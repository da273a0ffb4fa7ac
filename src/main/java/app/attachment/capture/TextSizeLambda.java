/*
 * No-argument callback that stores value as the owner's score and refreshes with it at once,
 * without the isDismissed and isPending checks that FlagSetterLambda makes.
 */
package app.attachment.capture;

import kotlin.Unit;
import functions.Producer;
import lambdas.LambdaBase;

public final class TextSizeLambda extends LambdaBase implements Producer {
    public final RatingPresenter owner;
    public final float value;

    public TextSizeLambda(RatingPresenter ratingPresenter, float value) {
        super(0);
        this.owner = ratingPresenter;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        RatingPresenter owner = this.owner;
        float value = this.value;
        owner.score = value;
        RatingPresenter.refresh(owner, value);
        return Unit.INSTANCE;
    }
}
