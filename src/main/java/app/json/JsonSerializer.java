/*
 * Builds one shared Moshi instance when the class loads and uses it for all three
 * JsonSerialization operations. The static block reads loggerLazy, so that field has to be
 * initialized before the block, which its earlier declaration ensures. A single-object parse
 * rethrows an IOException unchecked. A list parse logs any failure and returns null instead.
 */
package app.json;

import kotlin.Lazy;
import logging.Logger2;
import app.logging.ArgumentListsKt;
import logging.InstabugLog;
import app.serialization.JsonSerialization;
import org.koin.java.KoinJavaComponent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;
import com.ixnolor.android.core.platform.data.json.moshi.AnswersJsonAdapter;
import com.ixnolor.android.core.platform.data.json.moshi.SSOIntegrationTypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Wraps the serialization and deserialization framework (i.e. Moshi) to instrument common functionality.
 */
public final class JsonSerializer implements JsonSerialization {

    // The logger is created lazily, on first use.
    public static final Lazy loggerLazy = KoinJavaComponent.inject(Logger2.class);

    public static final Moshi moshi;

    @Override
    public Object fromJson2(Class modelClass, String jsonString) {
        try {
            // An IOException from malformed input reaches the catch below and leaves this method
            // as an undeclared checked exception.
            return moshi.adapter(modelClass).fromJson((String) jsonString);
        } catch (IOException e) {
            // Rethrown as is, without wrapping it.
            throw JsonSerializer.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public List fromJsonList(Class modelClass, String jsonString) {
        Type type = InstabugLog.typeKey(modelClass);
        JsonAdapter adapter = moshi.adapter(type);

        // Stays null when parsing throws, so callers must handle a null list as well as an empty
        // one.
        List list = null;
        try {
            list = (List) adapter.fromJson(jsonString);

        } catch (Throwable e) {
            // Parsing failures are logged and yield a null list.
            Logger2 logger = (Logger2) loggerLazy.getValue();
            ArgumentListsKt.log(logger, e, 4);
        }

        return list;
    }

    @Override
    public String toJson2(Object object) {
        // Moshi's Object adapter picks the adapter for the value's runtime class when writing, so
        // registered custom adapters still apply.
        JsonAdapter adapter = moshi.adapter(Object.class);

        String jsonString = adapter.toJson(object);

        return jsonString;
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes through callers that do
     * not declare it. Callers write "throw rethrow(e)" so the compiler treats that statement as
     * ending the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Moshi consults adapters in the order they are added, so the two specific adapters are
        // tried before the enum fallback factory claims any enum type.
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new SSOIntegrationTypeAdapter());
        // Reading the lazy value here resolves Logger2 during class initialization, so the
        // dependency container must be able to supply it by then.
        moshiBuilder.add(AnswersJson.class, new AnswersJsonAdapter((Logger2) loggerLazy.getValue()));
        moshiBuilder.add(new EnumFallbackAdapterFactory());
        moshi = moshiBuilder.build();
    }
}
