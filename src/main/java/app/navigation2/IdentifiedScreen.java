/*
 * A RouterScope identified by a screen id: equals compares only the ids through kr.c_2.f, hashCode
 * is the id's hash, and toString prints Screen(id=...).
 */
package app.navigation2;


import com.ixnolor.android.core.application.ui.Ids;

public final class IdentifiedScreen extends RouterScope {
    public final ScreenId id;

    public IdentifiedScreen(Ids id) {
        kr.c_2.o(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IdentifiedScreen)) return false;
        IdentifiedScreen screen = (IdentifiedScreen) obj;
        return kr.c_2.f(this.id, screen.id);
    }

    @Override
    public final int hashCode() {
        // id must be non-null here, or this call throws NullPointerException.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Screen(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
