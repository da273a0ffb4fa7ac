package com.ixnolor.android.core.application.ui.units.types.video_and_audio;

/** Which way the playback speed options move: in view or out of it. */
public enum PlaybackSpeedOptionsAnimator$Action {
    APPEARANCE,
    DISAPPEARANCE
}
