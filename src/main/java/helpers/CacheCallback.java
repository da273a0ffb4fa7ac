package helpers;

import app.dispatch3.CacheKeyProvider;
import chats.ReadMessage;

/** Cache keys by kind: 0, a read message under its chat number; 1, the user attributes, kept under "attrs" (which their readers ask for). */
public final class CacheCallback implements CacheKeyProvider {
    public final int type;

    public CacheCallback(int type) {
        this.type = type;
    }

    @Override
    public Object keyFor(Object value) {
        if (type == 0) {
            return ((ReadMessage) value).chatNumber;
        }
        return "attrs";
    }
}
