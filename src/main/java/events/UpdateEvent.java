package events;

/**
 * An update signal that a discussion mapper passes on unchanged (app.discussion.DiscussionMapper
 * kind 2). No caller reads a member of it.
 */
public interface UpdateEvent {
}
