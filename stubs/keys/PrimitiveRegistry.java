// Stands in for Tink's Registry under an invented name: the wrappers by primitive class, and primitives made from key data, handed on to Tink's Registry.
package keys;

import com.google.crypto.tink.Registry;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

public final class PrimitiveRegistry {
    /** Wrapper factories by the primitive class they produce. */
    public static final ConcurrentHashMap<Class, WrapperFactory> wrappers = new ConcurrentHashMap<>();

    private PrimitiveRegistry() {
    }

    public static Object createPrimitive(String typeUrl, ByteString serializedKey, Class primitiveClass) throws GeneralSecurityException {
        return Registry.getPrimitive(typeUrl, serializedKey, primitiveClass);
    }
}
