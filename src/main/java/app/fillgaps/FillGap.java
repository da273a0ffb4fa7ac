package app.fillgaps;

import java.util.List;

/** One gap of a fill-the-gaps text: where its markup stands, its answers, and the answer filled in. */
public final class FillGap {
    /** Start of the markup in the text, inclusive. */
    public final int startIndex;
    /** End of the markup in the text, exclusive. */
    public final int endIndex;
    /** The markup as written, brackets included: the correct answer first, the others after "|". */
    public final String rawAnswers;
    /** The answers to pick from, as (number, text) pairs (es.h_2), in the order the picker shows them. */
    public final List<es.h_2> options;
    /** Text of the answer picked for this gap, empty while none is. */
    public String answer = "";

    public FillGap(int startIndex, int endIndex, String rawAnswers, List<es.h_2> options) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.rawAnswers = rawAnswers;
        this.options = options;
    }
}
