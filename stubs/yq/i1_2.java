// Stands in for RxJava 3's replay connection (the current replay subscriber and its buffer factory) under its obfuscated name.
package yq;

import java.util.concurrent.atomic.AtomicReference;

public final class i1_2 {
    final AtomicReference reference;
    final h1_2 buffer;

    public i1_2(AtomicReference reference, h1_2 buffer) {
        this.reference = reference;
        this.buffer = buffer;
    }
}
