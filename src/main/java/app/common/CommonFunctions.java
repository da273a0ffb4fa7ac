package app.common;

import logging.Logger2;

/** Small helpers the unit screens share. */
public final class CommonFunctions {

    private CommonFunctions() {
    }

    /** Writes the message to the app's log at info level, without a tag. */
    public static void log(Logger2 logger, String message) {
        logger.logInfo(message, null);
    }
}
