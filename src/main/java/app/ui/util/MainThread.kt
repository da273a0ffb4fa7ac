package app.ui.util

import android.os.Handler
import android.os.Looper

/** Posts the action to the main thread's queue. */
fun runOnMainThread(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}
