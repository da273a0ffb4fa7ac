// Stands in for kotlin-reflect's SignatureEnhancement (kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement) under
// the obfuscated name the Java resolver components give it: holds kotlin-reflect's own.
package com.squareup.picasso;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;

public final class o_2 {
    public final SignatureEnhancement enhancement;

    public o_2(SignatureEnhancement enhancement) {
        this.enhancement = enhancement;
    }
}
