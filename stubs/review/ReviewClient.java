// Stands in for the app store's in-app review manager under the name the code uses: the request of a review flow
// (its info) and the launch of the flow over an activity with the info a request gave.
package review;

import android.app.Activity;

import executor.ReviewTask;
import reviewinfo.ReviewToken;

public interface ReviewClient {
    ReviewTask requestReviewFlow();

    ReviewTask launchReview(Activity activity, ReviewToken reviewInfo);
}
