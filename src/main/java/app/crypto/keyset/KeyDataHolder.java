package app.crypto.keyset;

import com.google.crypto.tink.KeyTemplate$OutputPrefixType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

import keyproto.KeyTemplateMessage;

public final class KeyDataHolder {
    public final KeyTemplateMessage proto;

    public KeyDataHolder(KeyTemplateMessage proto) {
        this.proto = proto;
    }

    /**
     * Builds a key template from a type URL, serialized key bytes and a prefix type. A null
     * serializedKey fails when its length is read.
     */
    public static KeyDataHolder create(String typeUrl, byte[] serializedKey, KeyTemplate$OutputPrefixType outputPrefixType) {
        z_2 builder = KeyTemplateMessage.newBuilder();
        builder.e();
        KeyTemplateMessage.setTypeUrl((KeyTemplateMessage) builder.b, typeUrl);
        l_2 bytes = m_2.g(serializedKey, 0, serializedKey.length);
        builder.e();
        KeyTemplateMessage.setValue((KeyTemplateMessage) builder.b, bytes);
        OutputPrefixType outputPrefixType2;
        // Maps each template prefix value to the proto value of the same name; any other value
        // throws IllegalArgumentException before the message is built.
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
        builder.e();
        KeyTemplateMessage.setOutputPrefixType((KeyTemplateMessage) builder.b, outputPrefixType2);
        return new KeyDataHolder((KeyTemplateMessage) builder.c());
    }
}
