// Stands in for okio's resource file system companion under its obfuscated name: its root path (f); hands on to okio.
package lv;

import okio.Path;

public final class d_2 {
    public static final Path f = Path.get("/", false);

    private d_2() {
    }
}
