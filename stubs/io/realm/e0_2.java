// Stand-in for Realm's RealmChangeListener under its obfuscated name: told the results each time they change.
package io.realm;

public interface e0_2 {
    void onChange(Object results);
}
