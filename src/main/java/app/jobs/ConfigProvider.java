package app.jobs;

/**
 * Provides configuration data to the different screenshot capturing components. Including whether
 * the feature is enabled or disabled, it's capture mode and whether it's currently being recorded.
 */
public interface ConfigProvider {

    /**
     * Returns whether or not the repro screenshots feature is enabled.
     *
     * @return true if enabled; false otherwise.
     */
    boolean isEnabled();

    /**
     * Returns which handle the SDK uses to capture screenshots.
     *
     * @return the capture handle flag.
     */
    boolean getCaptureHandle();

    /**
     * Marks the screenshots feature as recording/not recording.
     *
     * @param recording true if feature is recording; false otherwise.
     */
    void setRecording(boolean recording);

    /**
     * Returns whether or not the repro screenshots feature is currently being recorded.
     *
     * @return true if feature is recording; false otherwise.
     */
    boolean isRecording();

    /**
     * Marks the screenshots feature as "on pause".
     *
     * @param paused true if feature is on pause; false otherwise.
     */
    void setPaused(boolean paused);


    /**
     * Returns whether or not the repro screenshots feature is currently on pause.
     *
     * @return true if feature is on pause; false otherwise.
     */
    boolean isPaused();

    /**
     * Returns the device level captured by the SDK
     *
     * @return device level
     */
    int getLevel();


    /**
     * Returns whether the debug mode is used
     *
     * @return true if debug mode is used; false otherwise
     */
    boolean isDebug();
}
