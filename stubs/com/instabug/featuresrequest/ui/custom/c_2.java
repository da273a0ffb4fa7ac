// Stands in for the reporting SDK's feature-requests callback under its obfuscated name: i() when the work is done, j(error) when it failed with an I/O error.
package com.instabug.featuresrequest.ui.custom;

import java.io.IOException;

public interface c_2 {
    void i();

    void j(IOException exception);
}
