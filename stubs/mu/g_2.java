// Stands in for kotlin-reflect's type-system marker TypeArgumentListMarker under its obfuscated name.
package mu;

public interface g_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker {
}
