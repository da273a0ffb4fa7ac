package featurelist;

/** A screen that opens feature-request details and redraws its list when one of them changed a vote. */
public interface CommentsContainer {
}
