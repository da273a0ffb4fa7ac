/*
 * Resolver that maps a crash id to a .txt file in a RallaTorStore's directory and ignores its
 * argument. It fills the store's directory cache when needed, and returns null when no directory
 * is provided or existingOrNull rejects it.
 */
package welvovio;

import files.DirectoryUtils;

import java.io.File;

import storage.FileResolver;

public final class IdFileFactory implements FileResolver {
    public final RallaTorStore store;
    public final String id;

    public IdFileFactory(RallaTorStore rallaTorStore, String str) {
        this.store = rallaTorStore;
        this.id = str;
    }

    @Override // storage.FileResolver
    public final Object resolve(Object obj) {
        RallaTorStore store = this.store;
        String id = this.id;
        if (store.cachedDir == null) {
            store.cachedDir = store.storage.provide();
        }
        WelvoVioDir welvoVioDir = store.cachedDir;
        if (welvoVioDir == null) {
            return null;
        }
        WelvoVioDir welvoVioDir2 = (WelvoVioDir) DirectoryUtils.existingOrNull(welvoVioDir);
        if (welvoVioDir2 == null) {
            return null;
        }
        // For id "42" this gives 42.txt inside the directory. Building the File does not require
        // the file to exist.
        return new File(welvoVioDir2, id.concat(".txt"));
    }
}
