package com.google.common.cache;

import android.content.Context;

/** Makes a value with the context, and runs work that takes none. */
public interface h_2 extends Runnable {
    Object produce(Context context);
}
