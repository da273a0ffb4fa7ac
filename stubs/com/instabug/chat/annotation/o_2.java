// Stands in for the reporting SDK's drawn shape on the annotation canvas under its obfuscated name: a is the shape, c its current state (n_2); a(n_2) moves it to a new state.
package com.instabug.chat.annotation;

import java.util.Stack;

public class o_2 {
    /** The shape drawn. */
    public Object a;
    /** The shape's current state. */
    public n_2 c;
    /** The states it had before, latest on top. */
    private final Stack<n_2> states = new Stack<>();

    public o_2(Object shape, n_2 state) {
        this.a = shape;
        this.c = state;
    }

    /** Keeps the current state as the one before and takes next as current. */
    public void a(n_2 next) {
        if (c != null) {
            states.push(c);
        }
        c = next;
    }
}
