// Stands in for the reporting SDK's toolbar-action kind under its obfuscated name: an icon button or the vote button.
package com.instabug.featuresrequest.ui.custom;

public enum e$b {
    ICON,
    VOTE
}
