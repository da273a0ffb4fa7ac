package com.instabug.library;

/** The SDK screens' colour theme. */
public enum InstabugColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
