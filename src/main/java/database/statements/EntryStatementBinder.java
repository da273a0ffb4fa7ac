/*
 * Binds an SdkEventKey's key and value to a prepared SQLiteStatement and executes it. Mode 0
 * returns the row id from executeInsert, any other mode the changed-row count from
 * executeUpdateDelete. The SQL comes with the statement passed in, so the binding positions below
 * must match its placeholders.
 */
package database.statements;

import android.database.sqlite.SQLiteStatement;

import sdk.event.SdkEventKey;
import qs.m_2;

public final class EntryStatementBinder extends m_2 implements ps.b_2 {
    // 0 binds an insert of the entry, any other value binds an update keyed by the entry
    public final int mode;

    public final SdkEventKey entry;

    public EntryStatementBinder(SdkEventKey entry, int mode) {
        super(1);
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final Object b(Object statementArg) {
        switch (this.mode) {
            case 0:
                SQLiteStatement statement = (SQLiteStatement) statementArg;
                kr.c_2.o(statement, "$this$execPreparedSQL");
                SdkEventKey sdkEventKey = this.entry;
                // Mode 0 puts the key in positions 1 and 2 and the value, as a string, in position
                // 3.
                statement.bindString(1, sdkEventKey.key);
                statement.bindString(2, sdkEventKey.key);
                statement.bindString(3, String.valueOf(sdkEventKey.value));
                // executeInsert returns the row id of the inserted row, or -1 when the insert
                // fails.
                return Long.valueOf(statement.executeInsert());
            default:
                SQLiteStatement statement2 = (SQLiteStatement) statementArg;
                kr.c_2.o(statement2, "$this$execPreparedSQL");
                SdkEventKey sdkEventKey2 = this.entry;
                // The order is reversed here: the value fills positions 1 and 2 and the key
                // position 3, which the statement's SQL must expect.
                statement2.bindString(1, String.valueOf(sdkEventKey2.value));
                statement2.bindString(2, String.valueOf(sdkEventKey2.value));
                statement2.bindString(3, sdkEventKey2.key);
                // executeUpdateDelete returns how many rows changed, so 0 means no row matched.
                return Integer.valueOf(statement2.executeUpdateDelete());
        }
    }
}
