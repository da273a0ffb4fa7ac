/*
 * Shows one feature request passed in the arguments under key_feature: its title, expandable
 * description, owner, comment count, status and relative date, plus a comment list and a toolbar
 * vote button. onCreate reads the request and builds the FeatureDetailsPresenter. G0 finds the
 * views, attaches a CommentsAdapter, binds the request and passes its id with the presenter to
 * d_2.p. A posted VoteButtonUpdater paints the vote button colors later. A vote sets needsRefresh,
 * so onDestroy refreshes the parent list, and the add comment link pushes an AddCommentFragment
 * for the same feature id.
 */
package featurerequest.details;

import addcomment.AddCommentFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.b$a;
import com.instabug.featuresrequest.ui.custom.e$b;
import com.instabug.featuresrequest.ui.custom.g_2;
import com.instabug.featuresrequest.ui.custom.o_2;

import featurelist.CommentsClickListener;
import featurelist.CommentsContainer;
import featurelist.CommentsList;
import featuremodels.FeatureRequest;
import app.featurerequest.ui.FeatureStatusStyler;
import app.featurerequest.ui.RelativeTimeFormatter;

import java.util.ArrayList;

import runnables.IdRunnable;
import app.callbacks.AppUtils;
import app.common.ui.ThemeUtils;

public class FeatureRequestDetailsFragment extends g_2 implements FeatureDetailsView {
    public CommentsAdapter adapter;
    public ListView commentsListView;
    public TextView descriptionView;
    public TextView ownerView;
    public CommentsContainer parent;
    public static final int NO_VALUE = 0;
    public FeatureRequest featureRequest = null;
    /**
     * Backing list handed to CommentsAdapter in G0; it starts empty.
     */
    public ArrayList comments = new ArrayList();
    public TextView titleView = null;
    public TextView statusView = null;
    public TextView dateView = null;
    public TextView voteCountView = null;
    public TextView commentCountView = null;
    public LinearLayout noCommentsLayout = null;
    public boolean descriptionExpanded = false;
    public LinearLayout toolbarVoteLayout = null;
    public ImageView voteIconView = null;
    /**
     * VoteToolbarAction sets this when the vote item is tapped; onDestroy then tells the parent
     * list adapter to redraw its rows.
     */
    public boolean needsRefresh = false;
    public LinearLayout addCommentLayout = null;

    @Override
    public final void C0() {
        // Registers the vote item in w0 with VoteToolbarAction type 0 as its action, which toggles
        // the user's vote.
        this.w0.add(new o_2(-1, R.string.ib_feature_rq_str_votes, new VoteToolbarAction(this, 0), e$b.VOTE));
    }

    @Override
    public final int D0() {
        return R.layout.ib_fr_features_details_fragment;
    }

    @Override
    public final String E0() {
        return getLocalizedString(R.string.feature_requests_details);
    }

    @Override
    public final o_2 F0() {
        // The back icon item uses VoteToolbarAction type 1, which calls the activity's
        // onBackPressed through the presenter's view.
        return new o_2(R.drawable.ibg_core_ic_back, R.string.feature_request_go_back, new VoteToolbarAction(this, 1), e$b.ICON);
    }

    @Override
    public final void G0(View view, Bundle bundle) {
        RelativeLayout relativeLayout = this.v0;
        FeatureDetailsPresenter featureDetailsPresenter = (FeatureDetailsPresenter) this.presenter;
        // The vote layout, count and icon are looked up in the layout held by v0, not in view.
        // They stay null when v0 is null, and VoteButtonUpdater then returns early.
        if (relativeLayout != null) {
            this.toolbarVoteLayout = (LinearLayout) relativeLayout.findViewById(R.id.ib_feature_request_toolbar_vote_action_layout);
            this.voteCountView = (TextView) relativeLayout.findViewById(R.id.ib_toolbar_vote_count);
            this.voteIconView = (ImageView) relativeLayout.findViewById(R.id.ib_toolbar_vote_icon);
        }
        this.descriptionView = (TextView) view.findViewById(R.id.ib_fr_tv_feature_details_desc);
        this.titleView = (TextView) view.findViewById(R.id.ib_fr_details_title);
        this.statusView = (TextView) view.findViewById(R.id.instabug_txt_feature_request_status);
        this.dateView = (TextView) view.findViewById(R.id.ib_txt_feature_request_date);
        this.ownerView = (TextView) view.findViewById(R.id.ib_txt_feature_request_owner);
        View view2 = (TextView) view.findViewById(R.id.tv_add_comment);
        this.commentCountView = (TextView) view.findViewById(R.id.ib_features_request_comment_count);
        this.noCommentsLayout = (LinearLayout) view.findViewById(R.id.ib_fr_details_no_comments_layout);
        ImageView imageView = (ImageView) view.findViewById(R.id.ib_fr_details_no_comments_icon);
        this.commentsListView = (ListView) view.findViewById(R.id.instabug_feature_details_comments_list);
        this.addCommentLayout = (LinearLayout) view.findViewById(R.id.addCommentLayoutContainer);
        this.v0 = relativeLayout;
        if (imageView != null && getContext() != null) {
            imageView.setColorFilter(ThemeUtils.getThemeColor(getContext(), R.attr.ib_fr_no_comments_icon_color));
        }
        if (view2 != null) {
            // This fragment handles the click in onClick, which acts only on tv_add_comment.
            view2.setOnClickListener(this);
        }
        // The adapter is attached before the early return below, so the list has an adapter even
        // when there is no presenter or feature request.
        CommentsAdapter commentsAdapter = new CommentsAdapter(this.comments, this);
        this.adapter = commentsAdapter;
        ListView listView = this.commentsListView;
        if (listView != null) {
            listView.setAdapter(commentsAdapter);
        }
        // Without a presenter or a request from the arguments, the header stays unbound and no id
        // is dispatched.
        if (featureDetailsPresenter == null || this.featureRequest == null) {
            return;
        }
        bindFeatureRequest(this.featureRequest);
        long id = this.featureRequest.id;
        com.instabug.library.util.threading.d_2.p(new IdRunnable(2, id, featureDetailsPresenter));
        this.presenter = featureDetailsPresenter;
    }

    public final void bindFeatureRequest(FeatureRequest featureRequest) {
        this.featureRequest = featureRequest;
        TextView textView2 = this.titleView;
        if (textView2 != null) {
            textView2.setText(featureRequest.title);
        }
        if (this.descriptionView != null) {
            String str = featureRequest.description;
            // The description shows only when it is non-null, non-empty and not the word null in
            // any letter case; for example "NULL" hides it. Visibility 0 is VISIBLE and 8 is GONE.
            if (str != null && !str.equalsIgnoreCase("null") && !TextUtils.isEmpty(featureRequest.description)) {
                this.descriptionView.setVisibility(0);
                AppUtils.setExpandableText(this.descriptionView, featureRequest.description, getLocalizedString(R.string.feature_request_str_more), getLocalizedString(R.string.feature_request_str_less), !this.descriptionExpanded, new CommentsClickListener(2, this));
            } else {
                this.descriptionView.setVisibility(8);
            }
        }
        LinearLayout linearLayout = this.addCommentLayout;
        if (linearLayout != null && this.toolbarVoteLayout != null) {
            // A Completed request hides the add comment area and disables the vote layout, and any
            // other status shows and enables them. Both views must exist for either change to
            // happen.
            if (featureRequest.status == b$a.Completed) {
                linearLayout.setVisibility(8);
                this.toolbarVoteLayout.setEnabled(false);
            } else {
                linearLayout.setVisibility(0);
                this.toolbarVoteLayout.setEnabled(true);
            }
        }
        // With no Context the method stops here. Title, description and comment controls are
        // updated, but owner, count, status, date and vote button keep their old values.
        if (getContext() == null) {
            return;
        }
        TextView textView3 = this.ownerView;
        if (textView3 != null) {
            String str2 = featureRequest.owner;
            // Same check as for the description; a missing owner shows the anonymous owner string
            // instead.
            if (str2 != null && !str2.equalsIgnoreCase("null") && !TextUtils.isEmpty(featureRequest.owner)) {
                textView3.setText(getFormattedString(R.string.feature_request_owner, featureRequest.owner));
            } else {
                textView3.setText(getLocalizedString(R.string.feature_request_owner_anonymous));
            }
        }
        if (this.commentCountView != null) {
            this.commentCountView.setText(getFormattedString(R.string.feature_request_comments_count, Integer.valueOf(featureRequest.commentCount)));
        }
        FeatureStatusStyler.applyStatus(featureRequest.status, featureRequest.statusMessage, this.statusView, getContext());
        TextView textView4 = this.dateView;
        if (textView4 != null) {
            Context context = getContext();
            textView4.setText(RelativeTimeFormatter.formatRelativeTime(featureRequest.date, context));
        }
        View view = this.toolbarVoteLayout;
        if (view != null) {
            // Posting defers the repaint to the UI thread queue, after this bind returns;
            // VoteButtonUpdater checks again that the fragment is still added.
            view.post(new VoteButtonUpdater(this, featureRequest));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.featureRequest = (FeatureRequest) bundle2.getSerializable("key_feature");
        }
        // Built here so G0 and VoteToolbarAction find a presenter; it takes this fragment as its
        // view.
        this.presenter = new FeatureDetailsPresenter(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CommentsContainer commentsContainer = this.parent;
        // The parent list redraws only when a vote was toggled on this screen; parent must then be
        // a CommentsList.
        if (commentsContainer != null && this.needsRefresh) {
            CommentsList commentsList = (CommentsList) commentsContainer;
            BaseAdapter listAdapter = commentsList.listAdapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Ignores clicks on other views, and clicks when the fragment has no activity or no
        // request.
        if (view.getId() != R.id.tv_add_comment || getActivity() == null || this.featureRequest == null) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
        int i = R.id.instabug_fragment_container;
        long j = this.featureRequest.id;
        Fragment addCommentFragment = new AddCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", j);
        addCommentFragment.setArguments(bundle);
        // The new fragment is added on top of the container rather than replacing this one, and
        // the add_comment back stack entry lets back return here.
        backStackRecord.add(i, addCommentFragment);
        backStackRecord.addToBackStack("add_comment");
        backStackRecord.commit();
    }
}
