// Stands in for the reporting SDK's toolbar action under its obfuscated name: its icon (a drawable id, -1 for none), its label (a string id), what runs when it is tapped (c) and its kind (d).
package com.instabug.featuresrequest.ui.custom;

public final class o_2 {
    public final int a;
    public final int b;
    public final n_2 c;
    public final e$b d;

    public o_2(int icon, int label, n_2 action, e$b kind) {
        this.a = icon;
        this.b = label;
        this.c = action;
        this.d = kind;
    }
}
