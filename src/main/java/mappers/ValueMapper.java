package mappers;

import base.Pair2;

/** Kind 7: the platform the manifest names (first, its number as text) over the current one (second); text that is no number keeps the current. */
public final class ValueMapper {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    public Object map(Object value) {
        Pair2 pair = (Pair2) value;
        try {
            return Integer.valueOf(((String) pair.first).trim());
        } catch (NumberFormatException e) {
            return pair.second;
        }
    }
}
