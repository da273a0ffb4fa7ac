package results;

import delegates.PropertyDelegate;
import h9.PreferenceDelegate;

/** A setting kept in the SDK's preferences under a key, read as its default until a value is stored. */
public final class PairResult extends PreferenceDelegate implements PropertyDelegate {
    public final int kind;

    public PairResult(String key, int kind, Object defaultValue) {
        super(null, key, defaultValue);
        this.kind = kind;
    }
}
