package app.feed;

/** One row of unified search: a course, a unit, a shared file or a recent search. */
public abstract class FeedItem {
}
