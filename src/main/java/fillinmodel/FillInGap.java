package fillinmodel;

import java.util.List;

/**
 * One bracketed gap of a fill-in-the-gaps text: where it stands (start, end one past the closing
 * bracket), its text with the brackets, its options as (number, text) pairs, the longest option's
 * text and a separate mutable copy of the options.
 */
public final class FillInGap {
    public int start;
    public int end;
    public String text;
    public List options;
    public String longestOption;
    public List optionsCopy;
}
