package app.event;

import listeners.ScreenOffCallback;

/**
 * An entry registered with the SDK: the listener the screen-off receiver is given (its being set
 * marks the receiver registered), and the value EventDispatcher looks up under
 * "SendDataToRecordingService". Neither caller reads anything from it.
 */
public final class RegistryEntry implements ScreenOffCallback {
}
