/*
 * Looks up seven child views of one inflated feature request comment row by resource id and keeps
 * them in final fields, so callers can fill the row without repeating the findViewById searches.
 */
package featurerequest.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

public final class CommentViewHolder {
    public final RelativeLayout adminCommentLayout;
    public final ImageView avatarView;
    public final TextView commentView;
    public final TextView dateView;
    public final TextView newStatusDateView;
    public final TextView newStatusView;
    public final TextView usernameView;

    /**
     * A field is null when view holds no child with that id, because findViewById returns null in
     * that case, so callers must check before use.
     */
    public CommentViewHolder(View view) {
        this.avatarView = (ImageView) view.findViewById(R.id.instabug_feature_requests_comment_avatar);
        this.usernameView = (TextView) view.findViewById(R.id.instabug_feature_requests_comment_username);
        this.dateView = (TextView) view.findViewById(R.id.instabug_feature_requests_comment_date);
        this.commentView = (TextView) view.findViewById(R.id.instabug_feature_feature_details_comment);
        this.adminCommentLayout = (RelativeLayout) view.findViewById(R.id.instabug_feature_request_admin_comment_layout);
        this.newStatusView = (TextView) view.findViewById(R.id.instabug_feature_request_new_status);
        this.newStatusDateView = (TextView) view.findViewById(R.id.instabug_feature_request_new_status_date);
    }
}
