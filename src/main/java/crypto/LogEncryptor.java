package crypto;

/**
 * The form a log entry is written to disk in (TaggedHandler.writeLogs). Nothing in the app encrypts its saved files
 * (see logging.InstabugLog.decryptAttachment), so the entry is kept as it is; null stays null.
 */
public final class LogEncryptor {
    private LogEncryptor() {
    }

    public static String encrypt(String logs) {
        return logs;
    }
}
