// Stands in for protobuf-lite's GeneratedMessageLite.Builder under its obfuscated name: b is the message being built,
// e() is copyOnWrite (the stand-in messages are built in place, so there is nothing to copy), c() is build.
package com.google.crypto.tink.shaded.protobuf;

public class z_2 {
    public Object b;

    public z_2(Object message) {
        this.b = message;
    }

    public void e() {
    }

    public Object c() {
        return b;
    }
}
