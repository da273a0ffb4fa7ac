// Stand-in for Realm's RealmPrimaryKeyConstraintException.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) { super(message); }
}
