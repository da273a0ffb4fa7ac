package com.instabug.survey.ui;

/** How a survey is shown: the sheet style that sets its height. */
public enum g_2 {
    PRIMARY,
    SECONDARY,
    PARTIAL
}
