package deserialization;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/** The annotation argument decoder's switch table: each argument value type to its case, 1 (BYTE) to 13 (ARRAY). */
public final class ArgumentTypeMappings {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type;

    static {
        String[] order = {"BYTE", "CHAR", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BOOLEAN", "STRING", "CLASS", "ENUM", "ANNOTATION", "ARRAY"};
        int[] map = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        for (int i = 0; i < order.length; i++) {
            map[ProtoBuf.Annotation.Argument.Value.Type.valueOf(order[i]).ordinal()] = i + 1;
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type = map;
    }
}
