package norlavo;

/** The running replay session's error flag, as the controller last set it. */
public final class ReplayErrorFlag implements ErrorListener {
    private volatile boolean errored;

    @Override
    public void apply(boolean errored) {
        this.errored = errored;
    }

    public boolean hasError() {
        return errored;
    }
}
