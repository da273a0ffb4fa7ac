package com.instabug.library.model.v3Session;

/** How a V3 session stands among the stitched sessions (session_table.stitching_state). */
public enum l_2 {
    SESSION_LEAD,
    BACKGROUND_SESSION
}
