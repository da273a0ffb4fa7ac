package requestmodels;

/** A comment on a feature request (its text, its author's name and when it was posted, as the timeline gives them):
 * shown collapsed until expanded; its attachment's local path once downloaded. */
public final class CommentItem extends TimelineItem {
    public String body;
    public String name;
    public long createdAt;
    public boolean expanded;
    public String localAssetPath;
}
