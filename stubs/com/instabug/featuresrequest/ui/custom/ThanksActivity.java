// Stands in for the reporting SDK's feature-requests "thanks" screen, which closes itself with a fade; K is read to load the class first.
package com.instabug.featuresrequest.ui.custom;

import android.app.Activity;

public class ThanksActivity extends Activity {
    public static final int K = 0;
}
