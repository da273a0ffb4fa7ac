package com.instabug.library.logging;

/** The level of an Instabug log entry, written by its name: E error, I info. */
public enum InstabugLog$LogLevel {
    E,
    I
}
