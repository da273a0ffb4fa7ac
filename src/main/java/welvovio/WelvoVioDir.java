/*
 * Storage directory named early_crashes under the given parent.
 */
package welvovio;

import storage.StorageDirectory;

public final class WelvoVioDir extends StorageDirectory {
    public WelvoVioDir(StorageDirectory parent) {
        super(parent, "early_crashes");
    }
}
