// Stands in for kotlin-reflect's type-system marker TypeParameterMarker under its obfuscated name.
package mu;

public interface i_2 extends kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker {
}
