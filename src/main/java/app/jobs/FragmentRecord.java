package app.jobs;

/** A visual user step being put together: the screen it happened on and the view touched (VisualUserStep's source). */
public final class FragmentRecord {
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

    public FragmentRecord(String screenName) {
        this.screenName = screenName;
    }
}
