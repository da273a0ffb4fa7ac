// Stands in for kotlin-reflect's deserialization error reporter under its obfuscated name: incomplete hierarchy (r), visibility that can't be inferred (n).
package iu;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface r {
    void r(ClassDescriptor descriptor, ArrayList unresolvedClasses);

    void n(CallableMemberDescriptor descriptor);
}
