// Stands in for Kotlin stdlib's kotlin.ResultKt.createFailure under the name the code calls: a Result's failure value.
package results;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
