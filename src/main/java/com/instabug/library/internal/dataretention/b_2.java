package com.instabug.library.internal.dataretention;

/** A data disposal policy: the kind of data it disposes of. */
public final class b_2 {
    public final g_2 dataKind;

    public b_2(g_2 dataKind) {
        this.dataKind = dataKind;
    }
}
