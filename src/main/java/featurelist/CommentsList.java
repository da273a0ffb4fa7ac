package featurelist;

import android.widget.BaseAdapter;

import toolbar.BaseFragment;

/** A list screen of feature requests; the details screen redraws it through listAdapter. */
public abstract class CommentsList extends BaseFragment implements CommentsContainer {
    public BaseAdapter listAdapter;
}
