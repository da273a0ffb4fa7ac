package usersteps;

/** The view a user step touched: the step's id, the view's label, its class and its screen's class. */
public final class VideoRecordController {
    public final String stepId;
    public final String label;
    public final String viewClassName;
    public final String screenClassName;

    public VideoRecordController(String stepId, String label, String viewClassName, String screenClassName) {
        this.stepId = stepId;
        this.label = label;
        this.viewClassName = viewClassName;
        this.screenClassName = screenClassName;
    }
}
