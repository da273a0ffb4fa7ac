// Stands in for Tink's Keyset.Builder under the name the code calls: the keyset being built is b.
package keys;

import com.google.crypto.tink.shaded.protobuf.z_2;

public final class KeysetBuilder extends z_2 {
    public KeysetBuilder() {
        super(new KeysetProto());
    }
}
