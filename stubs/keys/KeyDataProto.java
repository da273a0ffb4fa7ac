// Stands in for Tink's KeyData proto under the name the code calls; holds the real proto.
package keys;

import com.google.crypto.tink.proto.KeyData;

public final class KeyDataProto {
    public final KeyData proto;

    public KeyDataProto(KeyData proto) {
        this.proto = proto;
    }
}
