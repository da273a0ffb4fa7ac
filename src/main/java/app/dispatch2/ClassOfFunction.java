package app.dispatch2;

import lambdas.LambdaBase;
import app.functions.Reflection;

import functions.ErrorMapper;

import app.runtime.AppStateEvent;

public final class ClassOfFunction extends LambdaBase implements ErrorMapper {

    public static final ClassOfFunction INSTANCE = new ClassOfFunction();

    public ClassOfFunction() {
        super(1);
    }

    /**
     * Maps an AppStateEvent to the Kotlin class of its runtime type. Null maps to null, and any
     * other type throws ClassCastException.
     */
    @Override
    public final Object map(Object obj) {
        AppStateEvent event = (AppStateEvent) obj;
        if (event != null) {
            return Reflection.getOrCreateKotlinClass(event.getClass());
        }
        return null;
    }
}
