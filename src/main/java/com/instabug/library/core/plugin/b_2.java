package com.instabug.library.core.plugin;

import android.net.Uri;

/** Told when the user invokes one of the SDK's reporting options, with the screenshot and the report's tags. */
public interface b_2 {
    void h(Uri screenshot, String... tags);
}
