// Stands in for Tink's Registry under the name the code calls: new key material for a template, from the real Registry.
package registry;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

import keys.KeyDataProto;
import keys.KeyTemplateProto;

public final class KeyFactoryRegistry {
    private KeyFactoryRegistry() {
    }

    public static KeyDataProto newKeyData(KeyTemplateProto template) throws GeneralSecurityException {
        return new KeyDataProto(Registry.newKeyData(template.proto));
    }
}
