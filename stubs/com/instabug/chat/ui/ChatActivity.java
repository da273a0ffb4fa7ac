// Stands in for the reporting SDK's chat screen under the name its callers start: a plain activity that shows nothing of its own.
package com.instabug.chat.ui;

import android.app.Activity;

public class ChatActivity extends Activity {
}
