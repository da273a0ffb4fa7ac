package comparators;

import java.io.File;
import java.util.Comparator;

/**
 * The comparators that sorting calls build, picked by kind. Kind 14 orders directories oldest
 * first (by last-modified time), so trimming from the head removes the oldest.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 14:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
