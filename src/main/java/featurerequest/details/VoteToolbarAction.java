/*
 * Action for two toolbar items of FeatureRequestDetailsFragment, chosen by type: 0 toggles the
 * user's vote on the shown request, and any other value goes back. The toggle changes the request
 * object in place, stores it with FeatureRequestsDb, updates FeatureSettings, passes it to
 * VoteSyncer and posts a VoteButtonUpdater. Both paths reach the fragment through the presenter,
 * and neither does anything when the presenter is missing.
 */
package featurerequest.details;

import android.view.View;

import com.instabug.featuresrequest.models.b$b;
import com.instabug.featuresrequest.ui.custom.n_2;

import featurecache.FeatureRequestsDb;
import events.EventPoster;
import featuremodels.FeatureRequest;
import features.FeatureSettings;

import org.json.JSONException;

import toolbar.BaseFragment;
import votesync.VoteSyncer;

public final class VoteToolbarAction implements n_2 {
    public final int type;
    public final FeatureRequestDetailsFragment fragment;

    public VoteToolbarAction(FeatureRequestDetailsFragment featureRequestDetailsFragment, int i) {
        this.type = i;
        this.fragment = featureRequestDetailsFragment;
    }

    @Override
    public final void d() {
        int i = this.type;
        FeatureRequestDetailsFragment featureRequestDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                // Set before any check, so onDestroy refreshes the parent list even when the
                // toggle below is skipped for lack of a presenter or request.
                featureRequestDetailsFragment.needsRefresh = true;
                EventPoster presenter = featureRequestDetailsFragment.presenter;
                if (presenter != null) {
                    FeatureRequest featureRequest = featureRequestDetailsFragment.featureRequest;
                    if (featureRequest != null) {
                        FeatureDetailsPresenter featureDetailsPresenter = (FeatureDetailsPresenter) presenter;
                        boolean userVoted = featureRequest.userVoted;
                        // The settings update and the repaint use the presenter's view, which can
                        // be null, rather than this.fragment.
                        FeatureDetailsView featureDetailsView = featureDetailsPresenter.view;
                        // Toggle example: votesCount 7 with userVoted true becomes 6, false and
                        // USER_UN_VOTED; a second tap restores 7, true and USER_VOTED_UP.
                        if (userVoted) {
                            featureRequest.userVoted = false;
                            featureRequest.votesCount--;
                            featureRequest.voteState = b$b.USER_UN_VOTED;
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // A JSONException caught here is dropped, so the settings update
                                // and sync below still run with the in-memory change.
                                FeatureRequestsDb.update(featureRequest);
                            } catch (JSONException e) {
                            }
                            if (featureDetailsView != null && ((BaseFragment) featureDetailsView).getContext() != null) {
                                // FeatureSettings is updated only while the view fragment has a
                                // Context.
                                FeatureSettings.getInstance().update();
                            }
                            // VoteSyncer receives the same changed request object that was stored.
                            VoteSyncer.getInstance().sync(featureRequest);
                        } else {
                            featureRequest.userVoted = true;
                            featureRequest.votesCount++;
                            featureRequest.voteState = b$b.USER_VOTED_UP;
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                FeatureRequestsDb.update(featureRequest);
                            } catch (JSONException e) {
                            }
                            if (featureDetailsView != null && ((BaseFragment) featureDetailsView).getContext() != null) {
                                FeatureSettings.getInstance().update();
                            }
                            VoteSyncer.getInstance().sync(featureRequest);
                        }
                        if (featureDetailsView != null) {
                            FeatureRequestDetailsFragment detailsFragment = (FeatureRequestDetailsFragment) featureDetailsView;
                            View toolbarVoteLayout = detailsFragment.toolbarVoteLayout;
                            if (toolbarVoteLayout != null) {
                                // The repaint is posted to the vote layout, so it runs after this
                                // handler returns and shows the new userVoted and votesCount.
                                toolbarVoteLayout.post(new VoteButtonUpdater(detailsFragment, featureRequest));
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = FeatureRequestDetailsFragment.NO_VALUE;
                EventPoster presenter2 = featureRequestDetailsFragment.presenter;
                if (presenter2 != null) {
                    FeatureDetailsPresenter featureDetailsPresenter = (FeatureDetailsPresenter) presenter2;
                    FeatureDetailsView featureDetailsView = featureDetailsPresenter.view;
                    if (featureDetailsView != null) {
                        FeatureRequestDetailsFragment featureRequestDetailsFragment2 = (FeatureRequestDetailsFragment) featureDetailsView;
                        if (featureRequestDetailsFragment2.getActivity() != null) {
                            // Back navigation goes through the view's activity; without an
                            // activity the tap does nothing.
                            featureRequestDetailsFragment2.getActivity().onBackPressed();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
