// Stands in for Tink's PrimitiveSet.Entry under an invented name: one key's primitive with its output prefix (the identifier), status and prefix type.
package keys;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class PrimitiveEntry {
    public final Object primitive;
    public final byte[] identifier;
    public final KeyStatusType status;
    public final OutputPrefixType outputPrefixType;

    public PrimitiveEntry(Object primitive, byte[] identifier, KeyStatusType status, OutputPrefixType outputPrefixType) {
        this.primitive = primitive;
        this.identifier = identifier;
        this.status = status;
        this.outputPrefixType = outputPrefixType;
    }

    public byte[] getIdentifier() {
        return identifier == null ? null : identifier.clone();
    }
}
