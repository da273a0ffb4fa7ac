package com.instabug.survey.common.models;

/** What the user did with a survey or announcement. */
public enum a$a {
    SHOW,
    RATE
}
