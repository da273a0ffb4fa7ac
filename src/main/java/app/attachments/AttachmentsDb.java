package app.attachments;

import android.content.ContentValues;
import android.database.Cursor;

import com.instabug.library.model.Attachment;

import database.CacheDatabase;
import database.DatabaseHolder;

import java.util.ArrayList;

/**
 * The SDK's attachments cache: one row a report's attachment (its name, local path, type and
 * whether it is kept in memory), keyed by the id of the report that holds it.
 */
public final class AttachmentsDb {
    public static final String TABLE = "attachments_table";

    private AttachmentsDb() {
    }

    /**
     * Writes the attachment under the report's id; returns the row id, or -1 when the insert
     * failed. It runs inside the caller's transaction when there is one.
     */
    public static long insert(Attachment attachment, String reportId) {
        CacheDatabase database = DatabaseHolder.getInstance().getCacheDatabase();
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, report_id TEXT, name TEXT, local_path TEXT, type TEXT, in_memory INTEGER DEFAULT 0)");
        ContentValues values = new ContentValues();
        values.put("report_id", reportId);
        values.put("name", attachment.name);
        values.put("local_path", attachment.localPath);
        if (attachment.type != null) {
            values.put("type", attachment.type.name());
        }
        values.put("in_memory", attachment.inMemory ? 1 : 0);
        return database.insert(TABLE, values);
    }

    /**
     * The attachments kept under the report's id, read from the given database in row order; each
     * one's id is its row id.
     */
    public static ArrayList<Attachment> retrieve(CacheDatabase database, String reportId) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, report_id TEXT, name TEXT, local_path TEXT, type TEXT, in_memory INTEGER DEFAULT 0)");
        ArrayList<Attachment> attachments = new ArrayList<>();
        Cursor cursor = database.query(TABLE, null, "report_id = ?", new String[]{reportId}, null);
        if (cursor == null) {
            return attachments;
        }
        try {
            while (cursor.moveToNext()) {
                Attachment attachment = new Attachment();
                attachment.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                attachment.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                attachment.localPath = cursor.getString(cursor.getColumnIndexOrThrow("local_path"));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                if (type != null) {
                    attachment.type = Attachment.Type.valueOf(type);
                }
                attachment.inMemory = cursor.getInt(cursor.getColumnIndexOrThrow("in_memory")) == 1;
                attachments.add(attachment);
            }
        } finally {
            cursor.close();
        }
        return attachments;
    }
}
