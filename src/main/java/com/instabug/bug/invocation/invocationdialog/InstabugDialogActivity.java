package com.instabug.bug.invocation.invocationdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** The invocation dialog: the prompt of reporting options shown when the SDK is invoked. */
public class InstabugDialogActivity extends Activity {

    /** The intent that opens the dialog with its title, the invocation screenshot and its items. */
    public static Intent E(Context context, String title, Uri screenshotUri, ArrayList items, boolean isInitialScreen) {
        Intent intent = new Intent(context, InstabugDialogActivity.class);
        intent.putExtra("dialog_title", title);
        intent.putExtra("screenshot_uri", screenshotUri);
        intent.putExtra("dialog_items", items);
        intent.putExtra("is_initial_screen", isInitialScreen);
        // Its callers (the prompt options) start it from the application's context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
