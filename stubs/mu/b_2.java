// Stands in for kotlin-reflect's type-system marker CapturedTypeMarker under its obfuscated name.
package mu;

public interface b_2 extends f_2, kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker {
}
