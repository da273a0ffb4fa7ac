/*
 * Pairs a report type label with the supplier that decides whether that report type is enabled.
 * Both are chosen once, from an integer code in the constructor, and both fields are final.
 */
package crash;

import defaults.FalseSupplier;
import defaults.ValueProvider;
import ob.CrashSupplier;
import lambdas.LambdaBase;
import app.messaging.lazy.TerminationSupplier;
import za.NdkSupplier;

public final class ReportTypeSource implements ValueProvider {
    public final String type;
    public final LambdaBase enabledSupplier;

    public ReportTypeSource(int i) {
        if (i == 1) {
            this.type = "ndk";
            this.enabledSupplier = NdkSupplier.INSTANCE;
            return;
        }
        // Code 1 is handled above. Code 2 maps to "unknown" with the FalseSupplier instance, 3 to
        // "crash" and 4 to "termination". Every other value, such as 0 or 5, falls through to
        // "anr".
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    this.type = "anr";
                    this.enabledSupplier = ConfigSupplier.INSTANCE;
                    return;
                } else {
                    this.type = "termination";
                    this.enabledSupplier = TerminationSupplier.INSTANCE;
                    return;
                }
            }
            this.type = "crash";
            this.enabledSupplier = CrashSupplier.INSTANCE;
            return;
        }
        this.type = "unknown";
        this.enabledSupplier = FalseSupplier.INSTANCE;
    }
}
