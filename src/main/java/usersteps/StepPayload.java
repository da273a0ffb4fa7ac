package usersteps;

/**
 * A visual user step's screenshot (background.TaskRunnable's last kind makes it once the bitmap is saved): the file's
 * name in the repro screenshots folder, and the content type the capture was asked for.
 */
public final class StepPayload {
    public final String screenshotPath;
    public String contentType;

    public StepPayload(String screenshotPath) {
        this.screenshotPath = screenshotPath;
    }
}
