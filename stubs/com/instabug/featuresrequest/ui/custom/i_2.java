// Stands in for the reporting SDK's feature-requests snackbar callback under its obfuscated name: a() shows the snackbar, b(event) dismisses it.
package com.instabug.featuresrequest.ui.custom;

public interface i_2 {
    void a();

    void b(int event);
}
