// Stands in for kotlin-reflect's ReflectKotlinClass (kotlin.reflect.jvm.internal.impl.descriptors.runtime.components) under
// the name the merged lambdas give it, handing on to kotlin-reflect's binary class: its class id and its header (a, the
// header's kind).
package runtimefinder;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.d0_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.b_2;

public final class RuntimeKotlinClass implements d0_2 {
    public final KotlinJvmBinaryClass klass;
    public final Header header;

    public RuntimeKotlinClass(KotlinJvmBinaryClass klass) {
        this.klass = klass;
        this.header = new Header(klass.getClassHeader().getKind());
    }

    @Override
    public KotlinJvmBinaryClass binaryClass() {
        return klass;
    }

    public b_2 getClassId() {
        return new b_2(klass.getClassId());
    }

    @Override
    public String toString() {
        return klass.toString();
    }

    /** kotlin-reflect's KotlinClassHeader as read here: a is its kind. */
    public static final class Header {
        public final KotlinClassHeader.Kind a;

        public Header(KotlinClassHeader.Kind kind) {
            this.a = kind;
        }
    }
}
