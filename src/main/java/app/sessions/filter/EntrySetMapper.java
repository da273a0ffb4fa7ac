/*
 * Turns a Map into its entry set; SessionFilterImpl uses it to flatten the per-feature result
 * maps.
 */
package app.sessions.filter;

import java.util.Map;

public final class EntrySetMapper extends qs.m_2 implements ps.b_2 {

    public static final EntrySetMapper INSTANCE = new EntrySetMapper();

    public EntrySetMapper() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        return ((Map) obj).entrySet();
    }
}
