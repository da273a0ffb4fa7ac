// Stands in for Guava's primitive sink under its obfuscated name (its method is a): a destination that takes a byte array.
package com.google.common.hash;

public interface j_2 {
    j_2 a(byte[] bytes);
}
