/*
 * No-argument callback that writes value into one of two RatingPresenter flags: isDismissed when
 * switchIndex is 0, isPending for any other index. It then refreshes the owner with its current
 * score only when both flags end up false. invoke runs the same applyChange on both branches and
 * returns Unit.
 */
package app.attachment.capture;

import kotlin.Unit;
import functions.Producer;
import lambdas.LambdaBase;

public final class FlagSetterLambda extends LambdaBase implements Producer {
    public final int switchIndex;
    public final RatingPresenter owner;
    public final boolean value;

    public FlagSetterLambda(RatingPresenter ratingPresenter, boolean value, int index) {
        super(0);
        this.switchIndex = index;
        this.owner = ratingPresenter;
        this.value = value;
    }

    public final void applyChange() {
        int index = this.switchIndex;
        boolean value = this.value;
        RatingPresenter owner = this.owner;
        switch (index) {
            case 0:
                owner.isDismissed = value;
                boolean blocked = true;
                // For example, index 0 with value false refreshes only if isPending is already
                // false; with value true it never refreshes.
                if (!owner.isPending && !value) {
                    blocked = false;
                }
                if (!blocked) {
                    RatingPresenter.refresh(owner, owner.score);
                    return;
                }
                return;
            default:
                owner.isPending = value;
                boolean held = true;
                if (!value && !owner.isDismissed) {
                    held = false;
                }
                if (!held) {
                    RatingPresenter.refresh(owner, owner.score);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                applyChange();
                return unit;
            default:
                applyChange();
                return unit;
        }
    }
}
