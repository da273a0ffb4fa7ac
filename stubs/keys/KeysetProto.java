// Stands in for Tink's Keyset proto (its generated setters and getters) under the name the code calls; toProto hands
// the keyset on to the real proto.
package keys;

import com.google.crypto.tink.proto.Keyset;

import java.util.ArrayList;
import java.util.List;

public final class KeysetProto {
    private final List<KeyEntry> keys = new ArrayList<>();
    private int primaryKeyId;

    public static void setPrimaryKeyId(KeysetProto keyset, int primaryKeyId) {
        keyset.primaryKeyId = primaryKeyId;
    }

    public static void addKey(KeysetProto keyset, KeyEntry key) {
        keyset.keys.add(key);
    }

    public List<KeyEntry> keyList() {
        return keys;
    }

    public int keyCount() {
        return keys.size();
    }

    public KeyEntry keyAt(int index) {
        return keys.get(index);
    }

    public Keyset toProto() {
        Keyset.Builder builder = Keyset.newBuilder().setPrimaryKeyId(primaryKeyId);
        for (KeyEntry key : keys) {
            builder.addKey(key.toProto());
        }
        return builder.build();
    }
}
