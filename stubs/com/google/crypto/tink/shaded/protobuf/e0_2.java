// Stands in for Tink's EngineWrapper under its obfuscated name (its method is c): the JCE engine for an algorithm, from the given provider or else the default ones.
package com.google.crypto.tink.shaded.protobuf;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface e0_2 {
    Object c(String algorithm, Provider provider) throws GeneralSecurityException;
}
