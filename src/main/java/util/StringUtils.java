package util;

abstract public class StringUtils {

    /**
     * Returns null for null, empty or whitespace-only input; otherwise returns the original string
     * untrimmed.
     */
    public static String nullIfBlank(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        return str;
    }

    /** Sets the object key at position in a stored list of links; returns index + step (a loop's next index). */
    public static int setKeyAndAdvance(Long key, io.realm.internal.OsList list, int position, int index, int step) {
        list.setRow(position, key);
        return index + step;
    }

    /** Sets the row's object at position in a stored list of links; returns index + step. */
    public static int setRowAndAdvance(io.realm.internal.Row row, io.realm.internal.OsList list, int position, int index, int step) {
        list.setRow(position, row.getObjectKey());
        return index + step;
    }

    public static int setRowAndAdvance(Long key, io.realm.internal.OsList list, int position, int index, int step) {
        return setKeyAndAdvance(key, list, position, index, step);
    }

    /** Appends the row's object to a stored list of links; returns index + step. */
    public static int addRowAndAdvance(io.realm.internal.Row row, io.realm.internal.OsList list, int index, int step) {
        list.addRow(row.getObjectKey());
        return index + step;
    }
}
