// Stands in for the SDK's toolbar-action callback under its obfuscated name: d() runs the action.
package com.instabug.featuresrequest.ui.custom;

public interface n_2 {
    void d();
}
