package com.instabug.featuresrequest.models;

/** Whether the user's vote on a feature request was given or taken back. */
public enum b$b {
    USER_VOTED_UP, USER_UN_VOTED
}
