// Stands in for kotlin-reflect's JavaClassFinder.Request (kotlin.reflect.jvm.internal.impl.load.java) under its
// obfuscated name, made the way its defaults constructor is called: the class id, one more argument and the mask of
// the arguments left to their defaults (2: no class file content, the second is the outer class; 4: no outer class,
// the second is the class file content).
package kotlin.reflect.jvm.internal.impl.load.java;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.b_2;

public final class q_2 {
    public final JavaClassFinder.Request request;

    public q_2(b_2 classId, Object second, int defaults) {
        byte[] content = (defaults & 2) != 0 ? null : (byte[]) second;
        JavaClass outerClass = (defaults & 4) != 0 ? null : (JavaClass) second;
        this.request = new JavaClassFinder.Request(classId.classId, content, outerClass);
    }
}
