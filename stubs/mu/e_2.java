// Stands in for kotlin-reflect's type-system marker KotlinTypeMarker under its obfuscated name.
package mu;

public interface e_2 extends kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker {
}
