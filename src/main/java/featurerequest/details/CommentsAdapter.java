package featurerequest.details;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.instabug.featuresrequest.R;

import app.tasks2.DispatchRunnable;
import app.featurerequest.ui.RelativeTimeFormatter;

import java.util.ArrayList;

import requestmodels.CommentItem;
import requestmodels.StatusChange;

/**
 * The rows of a feature request's timeline on the details screen: comments and status changes.
 * The list is kept by reference; the details screen fills it and calls notifyDataSetChanged().
 */
public final class CommentsAdapter extends BaseAdapter {
    /** Collapsed comments show this many lines. */
    private static final int COLLAPSED_LINES = 3;

    public final ArrayList items;
    public final FeatureRequestDetailsFragment fragment;

    public CommentsAdapter(ArrayList items, FeatureRequestDetailsFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A status change shows its new status in the admin row; a comment shows its text, author and date, collapsed until tapped
     * (task 3 toggles it and resizes the list) and shows its downloaded attachment once there is one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        CommentViewHolder holder;
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ib_fr_item_comment, parent, false);
            holder = new CommentViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (CommentViewHolder) row.getTag();
        }
        Object item = getItem(position);
        if (item instanceof StatusChange) {
            holder.adminCommentLayout.setVisibility(View.VISIBLE);
            holder.commentView.setVisibility(View.GONE);
            StatusChange change = (StatusChange) item;
            holder.newStatusView.setText(change.status != null ? change.status.name() : null);
        } else if (item instanceof CommentItem) {
            final CommentItem comment = (CommentItem) item;
            holder.adminCommentLayout.setVisibility(View.GONE);
            holder.commentView.setVisibility(View.VISIBLE);
            holder.commentView.setMaxLines(comment.expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            holder.commentView.setText(comment.body);
            holder.usernameView.setText(comment.name);
            holder.dateView.setText(RelativeTimeFormatter.formatRelativeTime(comment.createdAt, row.getContext()));
            holder.commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new DispatchRunnable(3, CommentsAdapter.this, comment).run();
                    notifyDataSetChanged();
                }
            });
            if (comment.localAssetPath != null) {
                holder.avatarView.setImageBitmap(BitmapFactory.decodeFile(comment.localAssetPath));
                holder.avatarView.setVisibility(View.VISIBLE);
            } else {
                holder.avatarView.setVisibility(View.GONE);
            }
        }
        return row;
    }
}
