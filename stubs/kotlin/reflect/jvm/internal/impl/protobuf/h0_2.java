// Stands in for a kotlin-reflect protobuf internal (kotlin.reflect.jvm.internal.impl.protobuf) under the obfuscated
// name the SDK's shared helpers keep one instance of (AppUtils.lazyExtensionRegistry); nothing is called on it.
package kotlin.reflect.jvm.internal.impl.protobuf;

public final class h0_2 {
    public h0_2() {
    }
}
