package com.instabug.survey.ui.custom;

/** Told the score chosen on a score scale. */
public interface b_2 {
    void g(int score);
}
