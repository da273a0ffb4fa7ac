package com.instabug.commons.caching;

import java.io.File;
import java.util.List;

/** The SDK's cache directory of the running session. */
public interface SessionCacheDirectory {

    /** Null while there is no current session. */
    File getCurrentSessionDirectory();

    /** The directories of the sessions before the current one. */
    List<File> getOldSessionsDirectories();
}
