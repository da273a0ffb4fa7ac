package storage;

import android.database.Cursor;

import java.util.ArrayList;

/** Reads the rows of a query's cursor into a list. */
public interface QueryAction {
    ArrayList parseTraces(Cursor cursor);
}
