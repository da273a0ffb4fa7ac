package requestmodels;

import com.instabug.featuresrequest.models.b$a;

/** A feature request's status changed (to status). */
public final class StatusChange extends TimelineItem {
    public b$a status;
}
