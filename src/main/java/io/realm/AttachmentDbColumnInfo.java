/*
 * Looks up the url, id and title column keys of the AttachmentDb schema once, at construction, and
 * keeps them in public fields for direct reads. b copies all three keys from one instance to
 * another, so both arguments must be AttachmentDbColumnInfo or the casts throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "AttachmentDb" table.
public final class AttachmentDbColumnInfo extends ColumnInfo {
    public long urlColumnIndex;
    public long idColumnIndex;
    public long titleColumnIndex;

    public AttachmentDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(3, true);
        OsObjectSchemaInfo info = schemaInfo.a("AttachmentDb");
        this.urlColumnIndex = a("url", "url", info);
        this.idColumnIndex = a("id", "id", info);
        this.titleColumnIndex = a("title", "title", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        AttachmentDbColumnInfo from = (AttachmentDbColumnInfo) src;
        AttachmentDbColumnInfo to = (AttachmentDbColumnInfo) dst;
        to.urlColumnIndex = from.urlColumnIndex;
        to.idColumnIndex = from.idColumnIndex;
        to.titleColumnIndex = from.titleColumnIndex;
    }
}
