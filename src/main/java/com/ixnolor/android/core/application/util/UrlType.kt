package com.ixnolor.android.core.application.util

/** The kinds of link the app routes: web and file pages (HTTP), Android intents, and anything else. */
enum class UrlType {
    HTTP,
    INTENT,
    OTHER;

    companion object
}
