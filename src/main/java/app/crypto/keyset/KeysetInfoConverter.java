package app.crypto.keyset;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.z_2;

import java.nio.charset.Charset;
import java.util.List;

import keyproto.KeyInfoMessage;
import keyproto.KeysetInfoMessage;
import keyproto.KeysetKey;
import keyproto.KeysetMessage;

public abstract class KeysetInfoConverter {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Builds a keyset summary holding the primary key id and, for each key, its type URL, status,
     * prefix type and key id. Key material is never copied. An empty key list yields only the
     * primary id.
     */
    public static KeysetInfoMessage toKeysetInfo(KeysetMessage keysetInfo) {
        z_2 builder = KeysetInfoMessage.newBuilder();
        int s = keysetInfo.getPrimaryKeyId();
        builder.e();
        KeysetInfoMessage.setPrimaryKeyId((KeysetInfoMessage) builder.b, s);
        // Entries are appended in the same order as the keyset's keys.
        for (KeysetKey keyInfo : (List<KeysetKey>) keysetInfo.getKeyList()) {
            z_2 keyInfoBuilder = KeyInfoMessage.newBuilder();
            String typeUrl = keyInfo.getKeyData().getTypeUrl();
            keyInfoBuilder.e();
            KeyInfoMessage.setTypeUrl((KeyInfoMessage) keyInfoBuilder.b, typeUrl);
            KeyStatusType status = keyInfo.getStatus();
            keyInfoBuilder.e();
            KeyInfoMessage.setStatus((KeyInfoMessage) keyInfoBuilder.b, status);
            OutputPrefixType outputPrefixType = keyInfo.getOutputPrefixType();
            keyInfoBuilder.e();
            KeyInfoMessage.setOutputPrefixType((KeyInfoMessage) keyInfoBuilder.b, outputPrefixType);
            int u = keyInfo.getKeyId();
            keyInfoBuilder.e();
            KeyInfoMessage.setKeyId((KeyInfoMessage) keyInfoBuilder.b, u);
            // Each key's entry is completed before it is added, so a key missing key data fails
            // before anything is appended for it.
            KeyInfoMessage u2 = (KeyInfoMessage) keyInfoBuilder.c();
            builder.e();
            KeysetInfoMessage.addKeyInfo((KeysetInfoMessage) builder.b, u2);
        }
        return (KeysetInfoMessage) builder.c();
    }
}
