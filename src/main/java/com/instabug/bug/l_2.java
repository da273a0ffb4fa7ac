package com.instabug.bug;

import java.util.Objects;

/** An incident's metadata: its id (uuid) as the reporting server knows it; compared by value. */
public final class l_2 implements callback.ErrorCallback {
    public final String a;

    public l_2(String a) {
        this.a = a;
    }

    /** Built with a log tag instead (AppUtils, ConfigTask): a failure is logged under it. */
    @Override
    public void onError(Exception exception) {
        logging.InstabugLog.logError(a, "Something went wrong: " + exception.getMessage(), exception);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof l_2 && Objects.equals(a, ((l_2) other).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "IncidentMetadata(uuid=" + a + ")";
    }
}
