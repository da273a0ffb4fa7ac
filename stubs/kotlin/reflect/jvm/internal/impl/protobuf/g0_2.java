// Stands in for a kotlin-reflect protobuf internal (kotlin.reflect.jvm.internal.impl.protobuf) under the obfuscated
// name the SDK's shared helpers keep one instance of (AppUtils.extensionRegistry); nothing is called on it.
package kotlin.reflect.jvm.internal.impl.protobuf;

public final class g0_2 {
    public g0_2() {
    }
}
