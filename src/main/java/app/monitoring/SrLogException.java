package app.monitoring;

/**
 * Turns a small integer reason into a paired error code and message, and passes both with the
 * cause to MonitoringException. The two switches must stay aligned case by case.
 */
public final class SrLogException extends MonitoringException {
    public SrLogException(int n, Throwable throwable) {
        super(codeFor(n), messageFor(n), throwable);
    }

    /**
     * For example, n = 4 gives "551" with "Failed to write SR log." Any unlisted n, 0 included,
     * falls to "554" and the logs-compression message.
     */
    private static String codeFor(int n) {
        switch (n) {
            case 1:
                return "552";
            case 2:
                return "571";
            case 3:
                return "553";
            case 4:
                return "551";
            case 5:
                return "555";
            default:
                return "554";
        }
    }

    /**
     * The default here must match the default code in codeFor, "554".
     */
    private static String messageFor(int n) {
        switch (n) {
            case 1:
                return "Failed to compress screenshot";
            case 2:
                return "Failed to finalized old SR sessions";
            case 3:
                return "Failed to store SR screenshot.";
            case 4:
                return "Failed to write SR log.";
            case 5:
                return "Failed to zip screenshots";
            default:
                return "Failed to compress logs file";
        }
    }
}
