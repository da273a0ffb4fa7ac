// Stands in for the SDK library's per-thread object under the obfuscated name that app.crypto.ThreadLocalProvider
// hands out for its kinds 0 to 2 (made with 1); no member of it is called.
package com.instabug.library;

public final class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}
