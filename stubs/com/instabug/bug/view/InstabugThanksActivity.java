// Stands in for the reporting SDK's bug-report "thanks" screen under the name the code uses; its close button sets
// RESULT_OK and finishes it (ActionClickListener kind 5). No member of its own is called.
package com.instabug.bug.view;

import android.app.Activity;

public class InstabugThanksActivity extends Activity {
}
