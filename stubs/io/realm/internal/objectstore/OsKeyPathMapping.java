// Stand-in for Realm's OsKeyPathMapping (native core): queries here name columns directly, so it holds nothing.
package io.realm.internal.objectstore;

public class OsKeyPathMapping {
    public final long a;

    public OsKeyPathMapping(long sharedRealmNativePointer) {
        this.a = sharedRealmNativePointer;
    }
}
