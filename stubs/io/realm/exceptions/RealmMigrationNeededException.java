// Stand-in for Realm's RealmMigrationNeededException.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * Folds the path into the message and keeps no getPath(), unlike Realm's exception, which
     * stores the path apart from the message.
     */
    public RealmMigrationNeededException(String path, String message) { super(message + " (" + path + ")"); }
}
