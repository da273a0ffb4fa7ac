package tracefilters;

import app.callbacks.AppUtils;

/** Whether the SDK records its own launch traces (core-cp-init, builder-main and the like). */
public final class ExceptionFilter {

    private ExceptionFilter() {
    }

    /** True while the server lets the SDK record its launch traces; the trace name does not change the answer. */
    public static boolean isEnabled(String traceName) {
        return AppUtils.getTraceConfig().launchTraceEnabled;
    }
}
