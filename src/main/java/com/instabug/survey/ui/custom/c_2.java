package com.instabug.survey.ui.custom;

/** Told the rating chosen on a star rating bar. */
public interface c_2 {
    void r(float rating);
}
