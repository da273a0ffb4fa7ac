package serialization;

import cache.ResultCache;

/** The web-view trace sessions' serializer, handed to the session store (which keeps nothing of it). */
public final class SessionSerializer implements ResultCache {
    public final SessionMapper mapper;

    public SessionSerializer(SessionMapper mapper) {
        this.mapper = mapper;
    }
}
