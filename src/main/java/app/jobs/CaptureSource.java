package app.jobs;

import usersteps.StepPayload;

/**
 * A visual user step waiting for its screenshot (background.TaskRunnable kind 9 asks for the capture, its last kind
 * saves it): the step's index (the file is named "step" plus it), whether its window was secure, and the saved
 * screenshot.
 */
public final class CaptureSource {
    public int stepIndex;
    public boolean secure;
    public StepPayload payload;
}
