package app.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/** The rows that a query of the SDK's database gives. */
public class QueryCursor extends CursorWrapper {

    public QueryCursor(Cursor cursor) {
        super(cursor);
    }
}
