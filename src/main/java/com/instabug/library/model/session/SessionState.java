package com.instabug.library.model.session;

/** Where an SDK session is: started or finished. */
public enum SessionState {
    START,
    FINISH
}
