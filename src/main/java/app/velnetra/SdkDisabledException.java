package app.velnetra;

/**
 * Thrown when an SDK API is called while the SDK is disabled.
 */
public final class SdkDisabledException extends SdkStateException {
    public SdkDisabledException() {
        // SafeRunnable catches this to log the call as made while disabled.
        super("Instabug API called while Instabug SDK was disabled");
    }
}
