// Stands in for AndroidX's WindowInsetsCompat.BuilderImpl20 under an invented name: the insets builder for API 20 and up, handed on to WindowInsetsCompat.Builder.
package viewcompat;

public final class DiscussionReplyDbRealmProxy extends MessageSenderDbColumnInfo {
    public DiscussionReplyDbRealmProxy() {
        super();
    }

    public DiscussionReplyDbRealmProxy(AnswersDbColumnInfo insets) {
        super(insets);
    }
}
