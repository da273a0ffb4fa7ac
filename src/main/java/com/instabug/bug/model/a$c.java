package com.instabug.bug.model;

/** The view hierarchy inspection state of a bug report. */
public enum a$c {
    DONE
}
