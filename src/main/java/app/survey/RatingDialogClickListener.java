/*
 * Routes each button of StoreRatingFragment's two dialogs to one RatingPresenter action, picked by
 * the mode the fragment passed in. Mode 0 calls onSubmitRating and mode 1 calls
 * onFeedbackSubmitted. Mode 2 calls onRedirectToStore, and mode 3 or any other value calls
 * onPositiveAnswer.
 */
package app.survey;

import android.content.DialogInterface;

public final class RatingDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final StoreRatingFragment owner;

    public RatingDialogClickListener(StoreRatingFragment storeRatingFragment, int i) {
        this.mode = i;
        this.owner = storeRatingFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        StoreRatingFragment storeRatingFragment = this.owner;
        switch (mode) {
            case 0: {
                int dialogId = StoreRatingFragment.DIALOG_ID;
                // The fragment's presenter field is cast to RatingPresenter on each click; if it
                // is null the click does nothing, and every branch follows this same pattern.
                RatingPresenter ratingPresenter = (RatingPresenter) storeRatingFragment.presenter;
                if (ratingPresenter != null) {
                    ratingPresenter.onSubmitRating();
                    return;
                }
                return;
            }
            case 1: {
                int dialogId = StoreRatingFragment.DIALOG_ID;
                RatingPresenter ratingPresenter = (RatingPresenter) storeRatingFragment.presenter;
                if (ratingPresenter != null) {
                    ratingPresenter.onFeedbackSubmitted();
                    return;
                }
                return;
            }
            case 2: {
                int dialogId = StoreRatingFragment.DIALOG_ID;
                RatingPresenter ratingPresenter = (RatingPresenter) storeRatingFragment.presenter;
                if (ratingPresenter != null) {
                    ratingPresenter.onRedirectToStore();
                    return;
                }
                return;
            }
            default: {
                int dialogId = StoreRatingFragment.DIALOG_ID;
                RatingPresenter ratingPresenter = (RatingPresenter) storeRatingFragment.presenter;
                if (ratingPresenter != null) {
                    ratingPresenter.onPositiveAnswer();
                    return;
                }
                return;
            }
        }
    }
}
