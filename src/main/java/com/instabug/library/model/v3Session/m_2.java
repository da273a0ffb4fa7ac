package com.instabug.library.model.v3Session;

/** Where a V3 session stands in its store: kept offline, ready for the next batch, or sent. */
public enum m_2 {
    OFFLINE,
    READY_FOR_SYNC,
    SYNCED
}
