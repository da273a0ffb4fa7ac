package com.instabug.featuresrequest.models;

/** A feature request's status. */
public enum b$a {
    Open, Planned, InProgress, Completed, MaybeLater
}
