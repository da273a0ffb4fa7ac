package cache;

/** Handed to the session store's constructor, which does not keep it; nothing is called on it. */
public interface ResultCache {
}
