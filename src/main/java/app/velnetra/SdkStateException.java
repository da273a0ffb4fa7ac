package app.velnetra;

/**
 * Base exception for an invalid SDK state.
 */
public abstract class SdkStateException extends IllegalStateException {
    /**
     * Unchecked through IllegalStateException, so a plain catch of Exception also covers it.
     */
    public SdkStateException(String message) {
        super(message);
    }
}
