/*
 * Describes an attached file by an optional numeric id, a required URI and an optional title;
 * Finished carries it as the result of an upload. Equality and hashing cover all three fields, so
 * two infos match only when id, uri and title all agree.
 */
package app.upload;

import android.net.Uri;

import android.support.v4.media.MediaCompatHelper;

import app.kotlin.checks.Intrinsics;

public final class AttachedFileInfo {
    public final Integer fileId;
    public final Uri uri;
    public final String title;

    public AttachedFileInfo(Integer fileId, Uri uri, String title) {
        // Only the uri is checked, because hashCode calls uri.hashCode without a guard while id
        // and title may be null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.fileId = fileId;
        this.uri = uri;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachedFileInfo)) {
            return false;
        }
        AttachedFileInfo other = (AttachedFileInfo) o;
        // Goes through Intrinsics.areEqual, because id and title may be null.
        if (!Intrinsics.areEqual(this.fileId, other.fileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 2, a uri hash of 5 and a null title give (2*31+5)*31+0 = 2077.
        Integer num = this.fileId;
        // Computes ((id * 31) + uri) * 31 + title, with a null id or title counting as 0.
        return (this.title == null ? 0 : this.title.hashCode()) + ((this.uri.hashCode() + ((num == null ? 0 : num.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AttachedFileInfo(id=");
        builder.append(this.fileId);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", title=");
        return MediaCompatHelper.appendAll(builder, this.title, ")");
    }
}
