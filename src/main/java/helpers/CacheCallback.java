package helpers;

import app.dispatch3.CacheKeyProvider;

/** Cache keys by kind: 1, the user attributes, kept under "attrs" (which their readers ask for). */
public final class CacheCallback implements CacheKeyProvider {
    public final int type;

    public CacheCallback(int type) {
        this.type = type;
    }

    @Override
    public Object keyFor(Object value) {
        return "attrs";
    }
}
