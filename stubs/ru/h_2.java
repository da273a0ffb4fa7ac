// Kotlin stdlib's flattening sequence iterator under the obfuscated name the code calls (a() is hasNext).
package ru;

import java.util.Iterator;

public final class h_2 implements Iterator {
    private final Iterator iterator;

    public h_2(i_2 sequence) {
        this.iterator = sequence.iterator();
    }

    public boolean a() {
        return iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
