package app.features;

import app.network3.RequestCallbacks;

/** Gets a feature request's timeline (onSucceeded: the JSON body) or the error (onResponse: a Throwable). */
public interface TimelineCallback extends RequestCallbacks {
}
