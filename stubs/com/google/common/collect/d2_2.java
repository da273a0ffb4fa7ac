// Stands in for the collections library's list-multimap builder under the name the code calls: the builder of the keys' map it was made from.
package com.google.common.collect;

public final class d2_2 {
    public final Object keys;

    public d2_2(Object keys) {
        this.keys = keys;
    }
}
