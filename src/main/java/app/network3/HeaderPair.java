/*
 * A serializable key and value pair; the constructor takes the value first.
 */
package app.network3;

import java.io.Serializable;

public final class HeaderPair implements Serializable {
    public final String key;
    public final Object value;

    public HeaderPair(Object obj, String str) {
        this.key = str;
        this.value = obj;
    }
}
