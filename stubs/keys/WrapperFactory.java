// Stands in for Tink's PrimitiveWrapper under an invented name: the primitive class it takes and the wrapping of a primitive set into one primitive.
package keys;

import base.KeyedPrimitives;

import java.security.GeneralSecurityException;

public interface WrapperFactory {
    Class getInputClass();

    Object wrap(KeyedPrimitives primitives) throws GeneralSecurityException;
}
