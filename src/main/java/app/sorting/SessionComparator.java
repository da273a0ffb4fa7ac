package app.sorting;

import app.ilt.unit.SessionItemModel;

import java.util.Comparator;

/**
 * Orders by kind. Kind 25: ILT session rows by start time, those without one last. Kind 29: an instructor-led
 * unit's sessions (courses.IltSession) by start time, those without one last.
 */
public final class SessionComparator implements Comparator<Object> {
    public final int kind;

    public SessionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 25: {
                Long a = ((SessionItemModel) first).timestamp;
                Long b = ((SessionItemModel) second).timestamp;
                return a == null ? (b == null ? 0 : 1) : b == null ? -1 : Long.compare(a, b);
            }
            case 29: {
                Long a = ((courses.IltSession) first).getStartTimestamp();
                Long b = ((courses.IltSession) second).getStartTimestamp();
                return a == null ? (b == null ? 0 : 1) : b == null ? -1 : Long.compare(a, b);
            }
            default:
                throw new IllegalStateException("no order of kind " + kind);
        }
    }
}
