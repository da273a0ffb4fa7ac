package com.instabug.library;

import java.util.Map;

/** Gives the SDK the app's current configuration values. */
public interface t_2 {
    Map a();
}
