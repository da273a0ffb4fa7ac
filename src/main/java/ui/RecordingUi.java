package ui;

import android.content.Context;

/** The SDK's UI around a screen recording. */
public final class RecordingUi {
    private RecordingUi() {
    }

    /**
     * Brings the SDK's UI back once a recording stops. Nothing is hidden while recording in this
     * build, so there is nothing to bring back.
     */
    public static void restore(Context context) {
    }
}
