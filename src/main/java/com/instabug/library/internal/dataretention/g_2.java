package com.instabug.library.internal.dataretention;

/** The kinds of data a disposal policy covers. */
public enum g_2 {
    USER_DATA
}
