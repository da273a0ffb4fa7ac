// Stands in for Tink's KeyTemplate proto under the name the code calls; holds the real proto.
package keys;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeyTemplateProto {
    public final KeyTemplate proto;

    public KeyTemplateProto(KeyTemplate proto) {
        this.proto = proto;
    }

    public OutputPrefixType outputPrefixType() {
        return proto.getOutputPrefixType();
    }
}
