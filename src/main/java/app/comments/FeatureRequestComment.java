package app.comments;

/** A comment a user adds to a feature request: what ApiClient.addComment sends. */
public final class FeatureRequestComment {
    public long featureRequestId;
    public String body;
    public long createdAt;
    public String name;
    public String email;
}
