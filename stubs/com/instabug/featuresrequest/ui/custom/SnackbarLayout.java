// Stands in for the reporting SDK's feature-requests snackbar view: a row of the message (id snackbar_text) and an action; c is how long it shows, in ms.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

public class SnackbarLayout extends LinearLayout {
    public int c;
    private final TextView messageView;
    private final TextView actionView;

    public SnackbarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        messageView = new TextView(context);
        messageView.setId(R.id.snackbar_text);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionView = new TextView(context);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getActionView() {
        return actionView;
    }
}
