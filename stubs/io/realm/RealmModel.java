// Stand-in for Realm's RealmModel marker; m0_2 is the same marker under its obfuscated name.
package io.realm;

public interface RealmModel extends m0_2 {
}
