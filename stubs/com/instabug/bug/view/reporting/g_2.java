// Stands in for an SDK dialog-button lambda under its obfuscated name: kind 4 (the only kind created), the "no" of a
// confirmation, only dismisses the dialog.
package com.instabug.bug.view.reporting;

import android.content.DialogInterface;

public final class g_2 implements DialogInterface.OnClickListener {
    private final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
