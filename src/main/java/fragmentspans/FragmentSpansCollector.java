package fragmentspans;

/**
 * Where the fragment spans writer gathers the spans of the fragments shown (ui.fragment.span.FragmentSpans). Only
 * made so far (MilaTiaProvider.createFragmentWriter); no member of it is called yet.
 */
public final class FragmentSpansCollector {
}
