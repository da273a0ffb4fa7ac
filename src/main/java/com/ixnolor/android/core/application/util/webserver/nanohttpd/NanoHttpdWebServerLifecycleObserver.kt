/*
 * Stops the wrapped WebServer's HTTP server when the observed lifecycle reaches ON_STOP, and on
 * ON_START starts the server again only if shouldRestart() returns true.
 */
package com.ixnolor.android.core.application.util.webserver.nanohttpd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import server.WebServer

internal class NanoHttpdWebServerLifecycleObserver(private val server: WebServer) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        server.httpServer.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (server.shouldRestart()) {
            server.start()
        }
    }
}
