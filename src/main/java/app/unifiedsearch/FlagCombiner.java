/*
 * Two fixed three-argument functions selected by mode. COMBINER ORs three Boolean flags.
 * WEBVIEW_REJECTOR, and any other mode, takes a WebView and a String and always answers false.
 */
package app.unifiedsearch;

import android.webkit.WebView;

import kotlin.jvm.functions.Function3;

import lambdas.LambdaBase;

public final class FlagCombiner extends LambdaBase implements Function3 {
    public static final FlagCombiner COMBINER = new FlagCombiner(0);
    public static final FlagCombiner WEBVIEW_REJECTOR = new FlagCombiner(1);
    public final int mode;

    public FlagCombiner(int mode) {
        super(3);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        boolean z = true;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                Boolean bool3 = (Boolean) obj3;
                kr.c_2.n(bool, "b1");
                // This short-circuits: b2 is read only when b1 is false, and b3 only when both are
                // false. So (false, true, anything) yields true without touching the third
                // argument.
                if (!bool.booleanValue()) {
                    kr.c_2.n(bool2, "b2");
                    if (!bool2.booleanValue()) {
                        kr.c_2.n(bool3, "b3");
                        if (!bool3.booleanValue()) {
                            z = false;
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                // Both arguments are only cast and passed to kr.c_2.o, and the third is ignored. A
                // wrong argument type throws ClassCastException.
                kr.c_2.o((WebView) obj, "<anonymous parameter 0>");
                kr.c_2.o((String) obj2, "<anonymous parameter 1>");
                return Boolean.FALSE;
        }
    }
}
