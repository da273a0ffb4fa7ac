package com.instabug.library;

/** Marks the SDK's own activities, which its lifecycle tracking leaves out. */
public interface InternalActivity {
}
