// Stands in for Kotlin's reflection factory (delegated property references) and the lookups in Koin's global container that the code makes by index, under an obfuscated name; hands on to Kotlin and Koin.
package i0;

import org.koin.core.context.GlobalContext;

public final class c_2 {
    /** Kotlin's reference to a delegated property of owner, as its $$delegatedProperties hold them. */
    public static kotlin.reflect.KMutableProperty1 u(Class owner, String name, String signature) {
        return kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    /** The error log call the code makes under this name: hands on to strings.StringUtils.logError. */
    public static void A(String message, Throwable error, int defaults, Throwable cause, String tag, Throwable reported) {
        strings.StringUtils.logError(message, error, defaults, cause, tag, reported);
    }

    /** 21: the JSON serialization, 22 and 23: the log, 25: the reachability monitor. */
    public static Object j(int index) {
        Class<?> type;
        switch (index) {
            case 21:
                type = app.serialization.JsonSerialization.class;
                break;
            case 25:
                type = app.network5.NetworkReachabilityMonitor.class;
                break;
            default:
                type = logging.Logger2.class;
        }
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
