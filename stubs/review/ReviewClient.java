// Stands in for the app store's in-app review manager under the name the code uses: the launch of
// the review flow over an activity with the info a request gave.
package review;

import android.app.Activity;

import reviewinfo.ReviewToken;

public interface ReviewClient {
    Object launchReview(Activity activity, ReviewToken reviewInfo);
}
