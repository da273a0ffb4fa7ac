// Stand-in for the app store's in-app review manager (not served; app.mask.WebViewUtils.getReviewManager makes it):
// no store app is bound here, so every review-flow request and launch ends in the library's error.
package review;

import android.app.Activity;

import executor.ReviewTask;
import reviewinfo.ReviewToken;

public final class StoreReviewClient implements ReviewClient {
    @Override
    public ReviewTask requestReviewFlow() {
        return new ReviewTask();
    }

    @Override
    public ReviewTask launchReview(Activity activity, ReviewToken reviewInfo) {
        return new ReviewTask();
    }
}
