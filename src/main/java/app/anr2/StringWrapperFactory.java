/*
 * Function reference to the ThreadBlockParser constructor, so the shared STRING_WRAPPER instance
 * turns each String it receives into a new ThreadBlockParser.
 */
package app.anr2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringWrapperFactory extends FunctionReferenceImpl implements Function1 {
    public static final StringWrapperFactory STRING_WRAPPER = new StringWrapperFactory();

    public StringWrapperFactory() {
        super(1, ThreadBlockParser.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        String p0 = (String) o;
        return new ThreadBlockParser(p0);
    }
}
