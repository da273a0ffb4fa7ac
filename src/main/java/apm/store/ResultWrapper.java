package apm.store;

import java.util.HashMap;

/** A shared holder of named values (the bug report's report-type flags live in one). */
public final class ResultWrapper {
    public static ResultWrapper instance;

    public final HashMap values = new HashMap();

    public ResultWrapper(int kind) {
    }
}
