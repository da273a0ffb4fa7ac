package result;

/** The outcome of a read: success with its value, or the failure's error. */
public final class ResultWrapper {
    public final boolean success;
    public final Object value;
    public final Throwable error;

    private ResultWrapper(boolean success, Object value, Throwable error) {
        this.success = success;
        this.value = value;
        this.error = error;
    }

    public static ResultWrapper success(Object value) {
        return new ResultWrapper(true, value, null);
    }

    public static ResultWrapper failure(Throwable error) {
        return new ResultWrapper(false, null, error);
    }
}
