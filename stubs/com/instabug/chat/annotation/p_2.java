// Stands in for the reporting SDK's undo state of the annotation canvas under its obfuscated name: d holds the shapes (o_2) changed, latest on top.
package com.instabug.chat.annotation;

import java.util.Stack;

public class p_2 {
    public final Stack<o_2> d = new Stack<>();
}
