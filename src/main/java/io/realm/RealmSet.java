/*
 * Declares an abstract set type that is also a Realm collection.
 */
package io.realm;

import java.util.Set;

public abstract class RealmSet implements Set, RealmCollection {
}
