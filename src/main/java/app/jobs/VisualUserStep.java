/*
 * Serializable record of one user interaction, copied field by field from a FragmentRecord. The
 * eventType field defaults to UNKNOWN, but the constructor overwrites it with the source's value.
 * toString shows the identifiers, event type, date and view, leaving out the view class, tag and
 * both flags. parse wraps a name in a new FragmentRecord.
 */
package app.jobs;

import java.io.Serializable;

/**
 * Represents user interaction with views in the app.
 */
public final class VisualUserStep implements Serializable {

    public String parentScreenId;
    public String screenName;
    public String screenshotId;
    public String screenId;
    public String view;
    public String viewClass;
    public String viewTag;
    public String eventType = "UNKNOWN";
    public long date;
    public boolean isUserInitiated;
    public boolean isRepeated;

    public VisualUserStep(FragmentRecord source) {

        this.parentScreenId = source.parentScreenId;
        this.screenName = source.screenName;
        this.screenshotId = source.screenshotId;
        this.screenId = source.screenId;
        // A null eventType in the source replaces the UNKNOWN default with null.
        this.eventType = source.eventType;
        this.date = source.date;

        this.view = source.view;
        this.viewClass = source.viewClass;
        this.viewTag = source.viewTag;

        this.isUserInitiated = source.isUserInitiated;
        this.isRepeated = source.isRepeated;
    }

    @Override
    public final String toString() {
        return "VisualUserStep{" +
                "parentScreenId='" + parentScreenId + '\'' +
                ", screenName='" + screenName + '\'' +
                ", screenshotId='" + screenshotId + '\'' +
                ", screenId='" + screenId + '\'' +
                ", eventType='" + eventType + '\'' +
                ", date=" + date +
                ", view='" + view + '\'' +
                '}';
    }

    public static FragmentRecord parse(String fragmentName) {
        return new FragmentRecord(fragmentName);
    }

}
