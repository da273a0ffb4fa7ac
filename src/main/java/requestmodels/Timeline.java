package requestmodels;

import java.util.ArrayList;

/** A feature request's timeline, oldest first. */
public final class Timeline {
    public final ArrayList<TimelineItem> items = new ArrayList<>();
}
