// Stands in for the navigator's result wire under an obfuscated name: result listeners by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class b0_2 {
    public final HashMap listeners = new HashMap();
}
