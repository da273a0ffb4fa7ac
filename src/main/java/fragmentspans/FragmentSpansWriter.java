package fragmentspans;

/**
 * The APM's writer of fragment spans, as MilaTiaProvider.createFragmentWriter builds it: on the native platform an
 * inner writer over the span factory and its two kind-19 helpers, wrapped by an outer writer over that inner writer
 * (null elsewhere), the collector and its kind-18 provider. It keeps the parts it is given; nothing reads them yet.
 */
public final class FragmentSpansWriter {
    public final Object first;
    public final Object second;
    public final Object third;

    public FragmentSpansWriter(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
