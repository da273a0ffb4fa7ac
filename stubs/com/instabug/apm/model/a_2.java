// Stands in for the reporting SDK's app launch stages under an obfuscated name: the stages a launch's timing is kept for.
package com.instabug.apm.model;

public enum a_2 {
    APP_CREATION,
    ACTIVITY_CREATION,
    ACTIVITY_START
}
