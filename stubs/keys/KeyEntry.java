// Stands in for Tink's Keyset.Key proto (its generated setters and getters) under the name the code calls; toProto
// hands the key on to the real proto.
package keys;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class KeyEntry {
    private KeyDataProto keyData;
    private int keyId;
    private KeyStatusType status = KeyStatusType.UNKNOWN_STATUS;
    private OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static z_2 newBuilder() {
        return new z_2(new KeyEntry());
    }

    /**
     * Like the other setters, this stores null without a check, unlike Tink's generated proto
     * setters, which throw NullPointerException on null; toProto then leaves a null key data
     * unset.
     */
    public static void setKeyData(KeyEntry key, KeyDataProto keyData) {
        key.keyData = keyData;
    }

    public static void setKeyId(KeyEntry key, int keyId) {
        key.keyId = keyId;
    }

    public static void setStatus(KeyEntry key, KeyStatusType status) {
        key.status = status;
    }

    public static void setOutputPrefixType(KeyEntry key, OutputPrefixType outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public int keyId() {
        return keyId;
    }

    public KeyStatusType status() {
        return status;
    }

    public Keyset.Key toProto() {
        Keyset.Key.Builder builder = Keyset.Key.newBuilder().setKeyId(keyId).setStatus(status).setOutputPrefixType(outputPrefixType);
        if (keyData != null) {
            builder.setKeyData(keyData.proto);
        }
        return builder.build();
    }
}
