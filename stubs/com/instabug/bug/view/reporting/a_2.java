// Stands in for an SDK dialog-button lambda under its obfuscated name: kind 3 (the only kind created), the "yes" of a
// close-the-screen confirmation, dismisses the dialog and goes back from the activity.
package com.instabug.bug.view.reporting;

import android.app.Activity;
import android.content.DialogInterface;

public final class a_2 implements DialogInterface.OnClickListener {
    private final int kind;
    private final Activity activity;

    public a_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 3) {
            activity.onBackPressed();
        }
    }
}
