/*
 * Derives a KeysetInfo from a Keyset. It copies the primary key id and, for each key in list
 * order, the type URL, status, output prefix type and key id. The key material inside each key's
 * KeyData is not copied, so the result describes the keys without carrying their values.
 */
package app.crypto.keyset;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.nio.charset.Charset;
import java.util.List;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

public abstract class KeysetInfoConverter {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Charset.forName("UTF-8");
    }

    public static KeysetInfo toKeysetInfo(Keyset keysetInfo) {
        KeysetInfo.Builder builder = KeysetInfo.newBuilder();
        int s = keysetInfo.getPrimaryKeyId();
        builder.setPrimaryKeyId(s);
        // An empty key list yields a KeysetInfo with only the primary id set. Nothing checks that
        // the primary id matches any listed key.
        for (Keyset.Key keyInfo : (List<Keyset.Key>) keysetInfo.getKeyList()) {
            KeysetInfo.KeyInfo.Builder keyInfoBuilder = KeysetInfo.KeyInfo.newBuilder();
            String typeUrl = keyInfo.getKeyData().getTypeUrl();
            keyInfoBuilder.setTypeUrl(typeUrl);
            KeyStatusType status = keyInfo.getStatus();
            keyInfoBuilder.setStatus(status);
            OutputPrefixType outputPrefixType = keyInfo.getOutputPrefixType();
            keyInfoBuilder.setOutputPrefixType(outputPrefixType);
            int u = keyInfo.getKeyId();
            keyInfoBuilder.setKeyId(u);
            KeysetInfo.KeyInfo u2 = keyInfoBuilder.build();
            builder.addKeyInfo(u2);
        }
        return builder.build();
    }
}
