// Stands in for kotlin-reflect's type-system marker SimpleTypeMarker under its obfuscated name.
package mu;

public interface f_2 extends e_2, g_2, kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker {
}
