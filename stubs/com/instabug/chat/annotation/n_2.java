// Stands in for the reporting SDK's state of a drawn shape under its obfuscated name: D says whether the shape is shown; a state is made as a copy of another.
package com.instabug.chat.annotation;

public class n_2 {
    /** Whether the shape is shown. */
    public boolean D = true;

    public n_2() {
    }

    /** A copy of from (null: a new shown state). */
    public n_2(n_2 from) {
        if (from != null) {
            this.D = from.D;
        }
    }
}
