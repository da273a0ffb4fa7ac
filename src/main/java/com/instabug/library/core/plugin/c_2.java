package com.instabug.library.core.plugin;

import java.util.ArrayList;

/** A report category shown to the user: its position, label, description and subcategories. */
public final class c_2 {
    public int a;
    public String b;
    public String c;
    public boolean C;
    public ArrayList<c_2> h;
}
