// Stand-in for Kotlin's Intrinsics under the obfuscated name the code calls; hands on to app.kotlin.checks.Intrinsics.
package kr;

import app.kotlin.checks.Intrinsics;

public final class c_2 {
    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
