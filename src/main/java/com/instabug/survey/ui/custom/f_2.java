package com.instabug.survey.ui.custom;

import android.view.View;

import java.util.List;

import accessibility.DescriptionSink;

/**
 * A rating or score view as accessibility sees it: its virtual items (d), the view (e), choosing an
 * item (a), an item's description and bounds (o) and the item under a point (g).
 */
public interface f_2 {
    List d();

    View e();

    void a(int index);

    void o(int index, DescriptionSink descriptionSink);

    int g(float x, float y);
}
