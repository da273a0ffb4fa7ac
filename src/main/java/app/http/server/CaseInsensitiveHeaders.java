/*
 * Header map that copies every put into its owning response's lowerCaseHeaders under a lower-cased
 * key, so lookups there ignore case. This map itself keeps the original spelling.
 */
package app.http.server;

import java.util.HashMap;

public final class CaseInsensitiveHeaders extends HashMap<String, String> {
    public final HttpResponse owner;

    public CaseInsensitiveHeaders(HttpResponse httpResponse) {
        this.owner = httpResponse;
    }

    @Override
    public final String put(String str, String str2) {
        // mirror every header under its lower-case name
        this.owner.lowerCaseHeaders.put(str == null ? str : str.toLowerCase(), str2);
        // The returned previous value comes from this map, keyed by the exact spelling, not from
        // the lower-cased copy.
        return (String) super.put(str, str2);
    }
}
