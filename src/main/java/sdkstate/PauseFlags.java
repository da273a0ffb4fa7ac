package sdkstate;

/** Why the SDK is paused: set when it was disabled for low disk storage, cleared once it is resumed. */
public final class PauseFlags {

    public static volatile boolean disabledForLowStorage;

    private PauseFlags() {
    }
}
