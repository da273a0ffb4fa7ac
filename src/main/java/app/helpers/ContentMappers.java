package app.helpers;

import app.contentrecords.ContentRecord;
import io.ContentInfo;

/** Maps an entity's content to its stored record. */
public final class ContentMappers {
    private ContentMappers() {
    }

    // ContentInfo declares no members, so the record carries none either.
    public static ContentRecord toRecord(ContentInfo content) {
        return new ContentRecord();
    }
}
