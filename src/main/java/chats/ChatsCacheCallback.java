package chats;

import app.dispatch3.CacheKeyProvider;

import chatmodel.Chat;

/** Cache keys of the chats caches by kind: 0, a chat under its id. owner is the one who asked. */
public final class ChatsCacheCallback implements CacheKeyProvider {
    public final int kind;
    public final Object owner;

    public ChatsCacheCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object keyFor(Object value) {
        switch (kind) {
            case 0:
                return ((Chat) value).id;
            default:
                throw new IllegalStateException("no cache key of kind " + kind);
        }
    }
}
