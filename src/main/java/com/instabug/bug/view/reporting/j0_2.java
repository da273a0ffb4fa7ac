package com.instabug.bug.view.reporting;

/** A report screen as its presenter sees it: the screen's own comment hint (v) and title (k). */
public interface j0_2 {
    String v();

    String k();
}
