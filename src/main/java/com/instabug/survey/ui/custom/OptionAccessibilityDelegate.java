package com.instabug.survey.ui.custom;

import android.view.View;

/** Accessibility of a survey's option views: the view comes from provider; its click action reads "select" (FlowTask 13). */
public class OptionAccessibilityDelegate {
    /** Gives the option view the delegate describes. */
    public interface ViewProvider {
        View getView();
    }

    public final ViewProvider provider;

    public OptionAccessibilityDelegate(ViewProvider provider) {
        this.provider = provider;
    }
}
