/*
 * A comparator whose order is fixed by the kind given at construction; compare switches on it, and
 * an unknown kind throws on the first comparison.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/** Orders by kind. Kind 12: files, least recently modified first. */
public final class Comparators implements Comparator<Object> {
    public final int kind;

    public Comparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 12:
                // Equal modification times compare as 0; a file that does not exist reads as 0 and
                // sorts first.
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            default:
                throw new IllegalStateException("no order of kind " + kind);
        }
    }
}
