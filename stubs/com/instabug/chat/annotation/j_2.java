// Stands in for the reporting SDK's annotation-layout callback under its obfuscated name: c is called when the layout's work is done.
package com.instabug.chat.annotation;

public interface j_2 {
    void c();
}
