package database;

import java.util.List;

/** One selection argument of a query of the SDK's database, with its column's flag. */
public final class QueryArg {
    public final String value;
    public final boolean flag;

    public QueryArg(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    /** The values, in order, as SQLite's selection arguments; no list gives none. */
    public static String[] toArgsArray(List args) {
        if (args == null) {
            return null;
        }
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((QueryArg) args.get(i)).value;
        }
        return values;
    }
}
