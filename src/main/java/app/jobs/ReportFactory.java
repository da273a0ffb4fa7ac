/*
 * Zero-argument function object whose invoke returns a new ImageAttachmentHelper on each call; its
 * single instance initializes ImageAttachmentHelper's lazy value.
 */
package app.jobs;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ReportFactory extends LambdaBase implements Function0 {
    public static final ReportFactory instance = new ReportFactory();

    public ReportFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ImageAttachmentHelper();
    }
}
