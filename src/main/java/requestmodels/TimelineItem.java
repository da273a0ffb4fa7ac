package requestmodels;

/** One entry of a feature request's timeline: a comment or a status change. */
public abstract class TimelineItem {
}
