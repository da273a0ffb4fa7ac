package app.notification;

import kotlinx.coroutines.Job;

/** What a ProgressTicker advances: the step reached, and the job that ticks it (null once done). */
public final class FileDownloaderFactory {
    public int currentStep;
    public Job job;
}
