package app.velnetra;

/**
 * Thrown when an SDK API is called before the SDK was built.
 */
public final class SdkNotBuiltException extends SdkStateException {
    public SdkNotBuiltException() {
        // SafeRunnable catches this to log the call as made before build.
        super("Instabug API called before Instabug.Builder().build() was called");
    }
}
