package com.instabug.library.ui.onboarding;

/** The SDK's welcome message to the app's user. */
public final class WelcomeMessage {
    /** Shown in a live app, in a beta app, or not at all. */
    public enum State {
        LIVE,
        BETA,
        DISABLED
    }
}
