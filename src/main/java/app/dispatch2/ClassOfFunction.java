package app.dispatch2;

import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;

import functions.ErrorMapper;

import app.runtime.TimedEvent;

public final class ClassOfFunction extends LambdaBase implements ErrorMapper {

    public static final ClassOfFunction INSTANCE = new ClassOfFunction();

    public ClassOfFunction() {
        super(1);
    }

    /**
     * Maps a TimedEvent to the Kotlin class of its runtime type. Null maps to null, and any
     * other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        TimedEvent event = (TimedEvent) obj;
        if (event != null) {
            return Reflection.getOrCreateKotlinClass(event.getClass());
        }
        return null;
    }
}
