// Stands in for the reporting SDK's feature-requests snackbar record under its obfuscated name: the snackbar's callback (a, held weakly) and how long it shows (b, in ms; -1 short, -2 until dismissed).
package com.instabug.featuresrequest.ui.custom;

import java.lang.ref.WeakReference;

public final class l_2 {
    public final WeakReference<i_2> a;
    public int b;

    public l_2(int duration, i_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
