// Stands in for kotlin-reflect's type-system marker DefinitelyNotNullTypeMarker under its obfuscated name.
package mu;

public interface c_2 extends f_2, kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker {
}
