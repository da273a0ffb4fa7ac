package com.instabug.library.networkv2.limitation;

/** The SDK's features whose uploads the server can rate-limit, each under a limit of its own. */
public enum RateLimitedFeature {
    SESSION_REPLAY,
    V3_SESSION
}
