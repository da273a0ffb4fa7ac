/*
 * Holds a directory provider and a cache, filled later, of the directory it supplies.
 */
package welvovio;

import providers.DirectoryProvider;

public final class RallaTorStore implements CacheHandler {
    public WelvoVioDir cachedDir;
    public final DirectoryProvider storage;

    public RallaTorStore(DirectoryProvider storage) {
        this.storage = storage;
    }
}
