package com.instabug.library;

import java.io.File;

/** Where the screenshots of the repro steps are kept. */
public interface ReproDirectory {
    File getDirectory();
}
