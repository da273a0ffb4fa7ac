package descriptors;

/** A cache of reflected descriptors kept by the shared helpers. */
public final class DescriptorCache {
}
