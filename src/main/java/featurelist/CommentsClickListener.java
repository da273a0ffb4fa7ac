package featurelist;

import featurerequest.details.FeatureRequestDetailsFragment;

/**
 * The feature-request screens' click actions, picked by kind. Kind 2 is the details screen's
 * description toggle: the "more"/"less" span has already redrawn the text, so this only records
 * the new state, which the next bind of the request reads.
 */
public final class CommentsClickListener implements Runnable {
    public final int kind;
    public final Object target;

    public CommentsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                FeatureRequestDetailsFragment fragment = (FeatureRequestDetailsFragment) this.target;
                fragment.descriptionExpanded = !fragment.descriptionExpanded;
                return;
            }
            default:
                return;
        }
    }
}
