package review;

import android.support.v4.media.d_2;

import app.survey.RatingPresenter;
import core.SurveyFetchHandler;
import executor.AsyncResult;
import executor.ResultListener;
import reviewinfo.ReviewToken;

/**
 * The answer to the rating survey's review-flow request (RatingPresenter asks for it when it is made): a granted
 * request's info is kept on the presenter (the handler's items), for the launch after the rating; a failed one is
 * logged.
 */
public final class ReviewRequestListener implements ResultListener {
    public final SurveyFetchHandler handler;

    public ReviewRequestListener(SurveyFetchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(AsyncResult result) {
        if (result.isSuccessful()) {
            ((RatingPresenter) handler.items).inAppReviewRequest = (ReviewToken) result.getResult();
        } else if (result instanceof tasks.TaskFuture && ((tasks.TaskFuture) result).exception != null) {
            d_2.y(((tasks.TaskFuture) result).exception, new StringBuilder("GooglePlay in-app review request failed due to error: "), "IBG-Surveys");
        }
    }
}
