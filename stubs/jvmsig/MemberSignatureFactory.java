// Stands in for kotlin-reflect's member signature factory under an invented name; hands on to kotlin-reflect.
package jvmsig;

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;

public final class MemberSignatureFactory {
    public static MemberSignature fromFieldSignature(JvmMemberSignature signature) {
        return MemberSignature.Companion.fromJvmMemberSignature(signature);
    }

    public static MemberSignature fromMethodNameAndDesc(String name, String desc) {
        return MemberSignature.Companion.fromMethodNameAndDesc(name, desc);
    }
}
