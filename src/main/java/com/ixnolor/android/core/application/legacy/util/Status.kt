package com.ixnolor.android.core.application.legacy.util

/**
 * Loading status of a resource.
 */
enum class Status {
    /**
     * The three constants are the only states a resource can be in.
     */
    SUCCESS,
    ERROR,
    LOADING
}
