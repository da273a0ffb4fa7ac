package server;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixnolor.android.core.application.util.webserver.nanohttpd.NanoHttpdWebServerLifecycleObserver;

import fi.iki.elonen.NanoHTTPD;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The app's local web server for offline content: serves the files under its content folder on loopback,
 * started for a unit and stopped and restarted with the app's lifecycle.
 */
public class WebServer {

    public final File root;

    public final NanoHTTPD httpServer;

    public final CompositeDisposable disposables = new CompositeDisposable();

    // set when a unit starts the server, cleared when the unit's screen goes
    public boolean started;

    private boolean observed;

    public WebServer(File root, int port) {
        this.root = root;
        this.httpServer = new NanoHTTPD("localhost", port) {
            @Override
            public Response serve(IHTTPSession session) {
                File file = new File(WebServer.this.root, session.getUri());
                if (!file.isFile() || !isInsideRoot(file)) {
                    return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
                }
                try {
                    return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()),
                            new FileInputStream(file), file.length());
                } catch (IOException e) {
                    return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.getMessage());
                }
            }
        };
    }

    private boolean isInsideRoot(File file) {
        try {
            return file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void start() {
        started = true;
        if (!observed) {
            observed = true;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new NanoHttpdWebServerLifecycleObserver(this));
        }
        if (!httpServer.isAlive()) {
            try {
                httpServer.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // a unit still wants the server but it was stopped (the app went to the background)
    public boolean shouldRestart() {
        return started && !httpServer.isAlive();
    }

    public String getBaseUrl() {
        return "http://localhost:" + httpServer.getListeningPort() + "/";
    }

    // where a unit's downloaded folder (root/courseId/unitId) is served
    public java.net.URL unitUrl(int courseId, int unitId) {
        try {
            return new java.net.URL(getBaseUrl() + courseId + "/" + unitId + "/");
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }

    public boolean isLocalUrl(String url) {
        return url != null && url.startsWith(getBaseUrl());
    }

    // content of the unit itself: served by this server or read from a local file
    public boolean isAssetUrl(String url) {
        return isLocalUrl(url) || (url != null && url.startsWith("file:"));
    }
}
