package app.dispatch3;

import android.content.Context;

/** Makes a value with the context, and runs work that takes none. */
public interface ContextProducer extends Runnable {
    Object produce(Context context);
}
