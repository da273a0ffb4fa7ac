/*
 * Builds a Tink protobuf KeyTemplate from a type URL, serialized key bytes and the public
 * KeyTemplate.OutputPrefixType enum, and keeps the result in one public field. create converts the
 * prefix enum, while the constructor stores whatever template it is given.
 */
package app.crypto.keyset;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import com.google.crypto.tink.proto.KeyTemplate;

public final class KeyDataHolder {
    public final KeyTemplate proto;

    public KeyDataHolder(KeyTemplate proto) {
        this.proto = proto;
    }

    public static KeyDataHolder create(String typeUrl, byte[] serializedKey, com.google.crypto.tink.KeyTemplate.OutputPrefixType outputPrefixType) {
        KeyTemplate.Builder builder = KeyTemplate.newBuilder();
        builder.setTypeUrl(typeUrl);
        // ByteString.copyFrom copies the bytes, so later changes to serializedKey do not reach the
        // template.
        ByteString bytes = ByteString.copyFrom(serializedKey, 0, serializedKey.length);
        builder.setValue(bytes);
        OutputPrefixType outputPrefixType2;
        // Maps each public enum constant to the proto constant of the same name. Any other value
        // throws IllegalArgumentException before the template is built.
        switch (outputPrefixType) {
            case TINK:
                outputPrefixType2 = OutputPrefixType.TINK;
                break;
            case LEGACY:
                outputPrefixType2 = OutputPrefixType.LEGACY;
                break;
            case RAW:
                outputPrefixType2 = OutputPrefixType.RAW;
                break;
            case CRUNCHY:
                outputPrefixType2 = OutputPrefixType.CRUNCHY;
                break;
            default:
                throw new IllegalArgumentException("Unknown output prefix type");
        }
        builder.setOutputPrefixType(outputPrefixType2);
        return new KeyDataHolder(builder.build());
    }
}
