package features;

/** Gives a value it holds or makes (DispatchingHandler's type 14 gives its lazily made array). */
public interface ArraySupplier {
    Object supply();
}
