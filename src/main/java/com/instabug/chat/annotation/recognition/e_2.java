package com.instabug.chat.annotation.recognition;

/** The shape a drawn annotation stroke is recognised as. */
public enum e_2 {
    NONE,
    LINE,
    ARROW,
    RECT,
    OVAL
}
