package services;

/**
 * A feedback signal that a discussion mapper answers with its fixed result
 * (app.discussion.DiscussionMapper kind 18). No caller reads a member of it.
 */
public interface FeedbackEvent {
}
