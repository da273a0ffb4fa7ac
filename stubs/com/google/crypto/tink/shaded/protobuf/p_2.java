// Stands in for protobuf's CodedOutputStream array encoder (shaded in Tink) under its obfuscated name: a coded
// output writing into the first length bytes of the given array; it hands on to Tink's CodedOutputStream.
package com.google.crypto.tink.shaded.protobuf;

public final class p_2 {
    public final CodedOutputStream output;

    public p_2(byte[] buffer, int length) {
        output = CodedOutputStream.newInstance(buffer, 0, length);
    }
}
