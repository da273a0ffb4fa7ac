package com.instabug.bug;

/** The bug reporting module of the SDK. */
public class BugPlugin extends com.instabug.library.core.plugin.a_2 {
}
