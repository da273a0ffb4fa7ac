/*
 * Builds a ScreenOffReceiver for InstabugCore's current context each time it is invoked, and
 * returns null while no context is available.
 */
package app.common;

import android.app.Application;
import android.content.Context;

import com.instabug.library.InstabugCore;


import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ApplicationStateFactory extends LambdaBase implements Function0 {
    public static final ApplicationStateFactory instance = new ApplicationStateFactory();

    public ApplicationStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Context context = InstabugCore.getContext();
        ScreenOffReceiver screenOffReceiver = null;
        if (context != null) {
            // The cast fails unless the context InstabugCore holds is an Application.
            Application application = (Application) context;
            screenOffReceiver =new ScreenOffReceiver(application);
        }

        return screenOffReceiver;
    }
}
