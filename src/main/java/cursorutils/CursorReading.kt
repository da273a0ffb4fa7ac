package cursorutils

import android.database.Cursor

object CursorReading {
    /** The text of the named column; a missing column throws. */
    fun readString(cursor: Cursor, column: String): String? = cursor.getString(cursor.getColumnIndexOrThrow(column))
}
