/*
 * Holds the web server and app configuration needed by the content viewer, and rejects null for
 * either when it is built.
 */
package app.contentviewer;

import app.download.AppConfig;
import server.WebServer;

import app.kotlin.checks.Intrinsics;

public final class ContentViewerDependencies {
    public final WebServer webServer;
    public final AppConfig config;

    public ContentViewerDependencies(WebServer webServer, AppConfig config) {
        Intrinsics.checkNotNullParameter(webServer, "webServer");
        Intrinsics.checkNotNullParameter(config, "config");
        this.webServer = webServer;
        this.config = config;
    }
}
