package com.instabug.chat.annotation.recognition;

/** Shape recognition's terms; a is the side of a stroke where most of its points lie. */
public final class g {
    private g() {
    }

    public enum a {
        TOP,
        BOTTOM
    }
}
