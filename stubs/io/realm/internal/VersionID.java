// Stand-in for Realm's VersionID (native core): the version of a Realm's data.
package io.realm.internal;

public final class VersionID {
    public static final VersionID LIVE = new VersionID(0, 0);
    public final long version;
    public final long index;

    public VersionID(long version, long index) {
        this.version = version;
        this.index = index;
    }

    @Override public boolean equals(Object o) {
        return o instanceof VersionID && ((VersionID) o).version == version && ((VersionID) o).index == index;
    }

    @Override public int hashCode() { return (int) (version * 31 + index); }
}
