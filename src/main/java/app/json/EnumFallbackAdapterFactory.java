package app.json;

import logging.InstabugLog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.ixnolor.android.core.platform.data.json.moshi.EnumWithDefaultFallbackJsonAdapter;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * This class provides a fallback approach should the JSON message contain an enum value that
 * doesn't map to any of the expected / supported values of the provided enum type.
 */
public final class EnumFallbackAdapterFactory implements JsonAdapter.Factory {

    @Override
    public JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        Class rawType = InstabugLog.getRawType(type);

        // Returning null tells Moshi this factory does not handle the type, so the next one is
        // tried.
        if (!rawType.isEnum()) {
            return null;
        }

        // nullSafe passes JSON null through as null instead of handing it to the fallback adapter.
        return new EnumWithDefaultFallbackJsonAdapter<>(rawType).nullSafe();
    }

}
