package requestmodels;

/** A comment on a feature request: shown collapsed until expanded; its attachment's local path once downloaded. */
public final class CommentItem extends TimelineItem {
    public boolean expanded;
    public String localAssetPath;
}
