package spanutils;

import java.util.List;

import ui.fragment.span.FragmentSpansEvent;

/** Lookups in a fragment span's lifecycle events. */
public final class SpanEvents {
    private SpanEvents() {
    }

    /** The first event of the span called name, or null when the span has none. */
    public static FragmentSpansEvent find(String name, List events) {
        for (Object event : events) {
            if (name.equals(((FragmentSpansEvent) event).name)) {
                return (FragmentSpansEvent) event;
            }
        }
        return null;
    }
}
