package fillin;

import java.util.ArrayList;

/**
 * Parses a fill-in-the-gaps text: DispatchingCallback's parse job fills gaps (one FillInGap per
 * bracketed gap, in text order) and gapLabels (each gap's number, as text), then emits the parser.
 */
public final class FillInParser {
    public final ArrayList gaps = new ArrayList();
    public final ArrayList gapLabels = new ArrayList();
}
