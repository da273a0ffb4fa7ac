package com.instabug.commons.caching;

import java.io.File;

/** The SDK's cache directory of the running session. */
public interface SessionCacheDirectory {

    /** Null while there is no current session. */
    File getCurrentSessionDirectory();
}
