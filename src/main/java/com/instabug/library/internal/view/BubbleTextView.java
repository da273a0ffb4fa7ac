package com.instabug.library.internal.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** The hint bubble shown next to the screen recording button: a text view its controller fills and places. */
public class BubbleTextView extends AppCompatTextView {
    public BubbleTextView(Context context) {
        super(context);
    }
}
