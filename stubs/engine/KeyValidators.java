// Stands in for Tink's Validators (the AES key size check) under the name the code calls; hands on to Tink.
package engine;

import com.google.crypto.tink.subtle.Validators;

import java.security.InvalidAlgorithmParameterException;

public final class KeyValidators {
    private KeyValidators() {
    }

    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }
}
