// Stands in for the reporting SDK's bug-report screen under its obfuscated name: P is its check box, looked up on
// first use; a click on its row toggles it (ActionClickListener kind 6).
package com.instabug.bug.view.reporting;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

public class h0_2 extends Fragment {
    public final Lazy P;

    public h0_2(Lazy checkBox) {
        this.P = checkBox;
    }
}
