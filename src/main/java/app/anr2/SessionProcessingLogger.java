/*
 * Single-argument function that logs a debug line naming the session being processed and returns
 * Unit.
 */
package app.anr2;

import app.kotlin.checks.Intrinsics;
import base.Pair2;
import kotlin.Unit;
import functions.ErrorMapper;
import lambdas.LambdaBase;
import coroutines.CoroutineUtils;
import java.io.File;

public final class SessionProcessingLogger extends LambdaBase implements ErrorMapper {
    public static final SessionProcessingLogger instance = new SessionProcessingLogger();

    public SessionProcessingLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // The pair's first element must be a File, and only its name is logged; a directory /x/abc
        // logs "Processing session abc".
        File file = (File) pair.first;
        CoroutineUtils.logDebug("ANRs-V2 -> Processing session " + file.getName());
        return Unit.INSTANCE;
    }
}
