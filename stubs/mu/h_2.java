// Stands in for kotlin-reflect's type-system marker TypeConstructorMarker under its obfuscated name.
package mu;

public interface h_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker {
}
