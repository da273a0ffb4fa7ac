// Stand-in: the media library's span filters, picked by kind; kind 3 (the one called) matches font-size spans.
package media;

import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class SpanPredicate {
    private final int kind;

    public SpanPredicate(int kind) {
        this.kind = kind;
    }

    public boolean apply(Object span) {
        return kind == 3 && (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan);
    }
}
