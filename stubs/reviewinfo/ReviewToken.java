// Stands in for the app store's in-app review info (the token a review-flow request gives and the
// launch takes), under the name the code uses. No member of its own is called.
package reviewinfo;

public final class ReviewToken {
}
