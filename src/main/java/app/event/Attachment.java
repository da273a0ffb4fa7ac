/*
 * Pairs a URI with an integer type and a position. The position is -1 unless given, and the
 * constructor that takes a position fixes the type at 1.
 */
package app.event;

import android.net.Uri;

public final class Attachment {
    public int position;
    public final int type;
    public final Uri uri;

    public Attachment(int type,  Uri uri) {
        this.position = -1;
        this.type = type;
        this.uri = uri;
    }

    public Attachment(Uri uri , int position) {
        this(1, uri);
        this.position = position;
    }
}
