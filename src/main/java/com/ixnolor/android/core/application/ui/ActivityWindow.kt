package com.ixnolor.android.core.application.ui

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lays the activity's content out behind the system bars (or back inside them). */
fun Activity.setLayoutFullscreen(enabled: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, !enabled)
}
