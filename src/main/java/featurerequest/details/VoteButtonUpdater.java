/*
 * Repaints the toolbar vote button of a FeatureRequestDetailsFragment for one FeatureRequest, as a
 * Runnable posted to the vote layout after a bind or a vote toggle. It sets the icon and the vote
 * count text. It then picks stroke, fill, text color and icon tint from two facts: whether h_2.e()
 * returns InstabugColorThemeLight, and whether the user voted. The background GradientDrawable is
 * changed in place and set back on the layout.
 */
package featurerequest.details;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import colors.ColorResolver;

import com.instabug.featuresrequest.R;
import com.instabug.library.InstabugColorTheme;

import app.util3.CommonUtils;
import app.util6.CoreHelpers;
import featuremodels.FeatureRequest;
import app.instabug.InstabugSdkHelper;

/**
 * Holds the fragment and the request captured when the runnable was posted; the request is not
 * read again from the fragment.
 */
public final class VoteButtonUpdater implements Runnable {
    public final FeatureRequestDetailsFragment fragment;
    public final FeatureRequest featureRequest;

    public VoteButtonUpdater(FeatureRequestDetailsFragment featureRequestDetailsFragment, FeatureRequest featureRequest) {
        this.fragment = featureRequestDetailsFragment;
        this.featureRequest = featureRequest;
    }

    @Override
    public final void run() {
        FeatureRequestDetailsFragment featureRequestDetailsFragment = this.fragment;
        // The fragment may have changed state since the post. The repaint runs only if isAdded() is
        // true, isRemoving() is false, getContext() is non-null and the vote layout still exists.
        if (!featureRequestDetailsFragment.isAdded() || featureRequestDetailsFragment.isRemoving() || featureRequestDetailsFragment.getContext() == null || featureRequestDetailsFragment.toolbarVoteLayout == null) {
            return;
        }
        TextView textView = featureRequestDetailsFragment.voteCountView;
        ImageView imageView = featureRequestDetailsFragment.voteIconView;
        // The count and icon views come from the layout held in v0; when either is missing,
        // nothing is painted.
        if (imageView == null || textView == null) {
            return;
        }
        imageView.setImageResource(R.drawable.ibg_fr_ic_vote_arrow_white);
        // The vote layout background must be a GradientDrawable, or this cast throws
        // ClassCastException; it is changed in place below.
        GradientDrawable gradientDrawable = (GradientDrawable) featureRequestDetailsFragment.toolbarVoteLayout.getBackground();
        Object[] objArr = new Object[1];
        FeatureRequest featureRequest = this.featureRequest;
        // The count is formatted through feature_request_votes_count; for example, votesCount 12
        // fills 12 into that string.
        objArr[0] = Integer.valueOf(featureRequest.votesCount);
        textView.setText(featureRequestDetailsFragment.getFormattedString(R.string.feature_request_votes_count, objArr));
        Drawable drawable;
        int tintColor;
        // Four color cases follow. In each one the count text and the icon tint share one color,
        // either white or the primary config value.
        if (com.instabug.library.h_2.e() == InstabugColorTheme.InstabugColorThemeLight) {
            if (featureRequest.userVoted) {
                // Light theme, voted: white 2 dp stroke and white fill, with primary-colored text
                // and icon.
                gradientDrawable.setStroke(CommonUtils.dpToPx(featureRequestDetailsFragment.getContext(), 2.0f), ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.white));
                gradientDrawable.setColor(ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.white));
                InstabugSdkHelper.getDefaultInstance().getClass();
                textView.setTextColor(InstabugSdkHelper.getPrimaryConfigValue());
                drawable = featureRequestDetailsFragment.voteIconView.getDrawable();
                InstabugSdkHelper.getDefaultInstance().getClass();
                tintColor = InstabugSdkHelper.getPrimaryConfigValue();
            } else {
                // Light theme, not voted: stroke from ib_fr_toolbar_vote_btn_stroke_color,
                // transparent fill, white text and icon.
                gradientDrawable.setStroke(CommonUtils.dpToPx(featureRequestDetailsFragment.getContext(), 2.0f), ColorResolver.getColor(featureRequestDetailsFragment.getContext(), R.color.ib_fr_toolbar_vote_btn_stroke_color));
                gradientDrawable.setColor(ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.transparent));
                textView.setTextColor(ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.white));
                drawable = featureRequestDetailsFragment.voteIconView.getDrawable();
                tintColor = ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.white);
            }
        } else if (featureRequest.userVoted) {
            // Any other theme, voted: primary stroke and fill, white text and icon. dpToPx
            // converts the 2 dp width to pixels for the current screen.
            int strokeWidth = CommonUtils.dpToPx(featureRequestDetailsFragment.getContext(), 2.0f);
            InstabugSdkHelper.getDefaultInstance().getClass();
            gradientDrawable.setStroke(strokeWidth, InstabugSdkHelper.getPrimaryConfigValue());
            InstabugSdkHelper.getDefaultInstance().getClass();
            gradientDrawable.setColor(InstabugSdkHelper.getPrimaryConfigValue());
            textView.setTextColor(ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.white));
            drawable = featureRequestDetailsFragment.voteIconView.getDrawable();
            tintColor = ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.white);
        } else {
            // Any other theme, not voted: primary stroke, transparent fill, primary text and icon.
            int strokeWidth = CommonUtils.dpToPx(featureRequestDetailsFragment.getContext(), 2.0f);
            InstabugSdkHelper.getDefaultInstance().getClass();
            gradientDrawable.setStroke(strokeWidth, InstabugSdkHelper.getPrimaryConfigValue());
            gradientDrawable.setColor(ColorResolver.getColor(featureRequestDetailsFragment.getContext(), android.R.color.transparent));
            InstabugSdkHelper.getDefaultInstance().getClass();
            textView.setTextColor(InstabugSdkHelper.getPrimaryConfigValue());
            drawable = featureRequestDetailsFragment.voteIconView.getDrawable();
            InstabugSdkHelper.getDefaultInstance().getClass();
            tintColor = InstabugSdkHelper.getPrimaryConfigValue();
        }
        // Tints the icon drawable with the color chosen in the matching branch.
        CoreHelpers.setTint(drawable, tintColor);
        featureRequestDetailsFragment.voteCountView = textView;
        View view2 = featureRequestDetailsFragment.toolbarVoteLayout;
        if (view2 != null) {
            // Sets the changed drawable back as the layout background.
            view2.setBackground(gradientDrawable);
        }
    }
}
