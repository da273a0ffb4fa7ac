package app.feedback;

/** Turns times into the texts the screens show: a duration, a date, and how long ago. */
public interface DatePrettyPrinter {
    String formatDuration(long milliseconds);

    String formatDate(long date);

    String formatTimeAgo(long timestamp);
}
