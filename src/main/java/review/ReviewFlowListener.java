package review;

import executor.AsyncResult;
import executor.ResultListener;
import logging.InstabugLog;

/** The end of the in-app review flow RatingPresenter launches after the rating: logged (the survey is already closed). */
public final class ReviewFlowListener implements ResultListener {
    public final Object owner;

    public ReviewFlowListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(AsyncResult result) {
        InstabugLog.logVerbose("IBG-Surveys", result.isSuccessful() ? "GooglePlay in-app review flow completed" : "GooglePlay in-app review flow failed");
    }
}
