// Stands in for kotlin-reflect's type-system marker FlexibleTypeMarker under its obfuscated name.
package mu;

public interface d_2 extends e_2, kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker {
}
