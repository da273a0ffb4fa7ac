// Stands in for Tink's EngineFactory (its CIPHER factory) under the name the code calls; hands on to Tink's factory.
package engine;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public final class EngineFactories {
    public static final EngineFactories CIPHER = new EngineFactories();

    private EngineFactories() {
    }

    public Object getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            return EngineFactory.CIPHER.getInstance(transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            NoSuchAlgorithmException wrapped = new NoSuchAlgorithmException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
