// Stands in for a kotlin-reflect interface under its obfuscated name (no member of its own is called).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public interface j0_2 {
}
