/*
 * Parses the lower-case "cookie" request header into a name-to-value map and lets callers iterate
 * over the cookie names. Pairs are split on ";" and then on "=".
 */
package app.http.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CookieHandler implements Iterable<String> {
    public final HashMap cookies;
    public final ArrayList newCookies;

    public CookieHandler(Map map) {
        this.cookies = new HashMap();
        this.newCookies = new ArrayList();
        // Looks up the lower-case key, as stored by CaseInsensitiveHeaders; with no such header
        // the map stays empty.
        String str = (String) map.get("cookie");
        if (str != null) {
            String[] parts = str.split(";");
            int length = parts.length;
            int i = 0;
            while (i < length) {
                String[] split = parts[i].trim().split("=");
                // Keeps only exact name=value pairs: "a=b=c", "flag" and "a=" (split drops the
                // trailing empty part) are all skipped.
                if (split.length == 2) {
                    // For a repeated name, the later value overwrites the earlier one.
                    this.cookies.put(split[0], split[1]);
                }
                i++;
            }
        }
    }

    public final void unloadQueue() {
        Iterator it = this.newCookies.iterator();
        if (it.hasNext()) {
            android.support.v4.media.d_2.z(it.next());
            throw null;
        }
    }

    @Override
    public final Iterator<String> iterator() {
        // Yields cookie names in HashMap order, which is unspecified.
        return this.cookies.keySet().iterator();
    }
}
