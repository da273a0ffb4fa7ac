package app.feedback;

import app.logging.ArgumentListsKt;

/** Decides when to ask the learner to rate the app: fed with progress events, active on some screens only. */
public interface RatingContract {
    void onProgressEvent(ArgumentListsKt event);

    void setActive(boolean isActive);
}
