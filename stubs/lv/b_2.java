// Stands in for okio's internal path helpers under their obfuscated name: the separators (a slash, b backslash) and a buffer's text as a path (d); hands on to okio.
package lv;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

public final class b_2 {
    public static final ByteString a = ByteString.encodeUtf8("/");
    public static final ByteString b = ByteString.encodeUtf8("\\");

    private b_2() {
    }

    public static Path d(Buffer buffer, boolean normalize) {
        return Path.get(buffer.readUtf8(), normalize);
    }
}
