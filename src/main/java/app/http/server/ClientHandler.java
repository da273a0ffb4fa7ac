/*
 * Runnable that serves one client connection from start to end. It builds a session over the
 * socket's streams and the client's address, then keeps handling requests until the socket closes.
 * Failures end the loop. Only exceptions other than read timeouts and the server's own shutdown
 * SocketException are logged. Whatever happens, both streams and the socket are closed and the
 * server's clientRunner is told that this handler is finished.
 */
package app.http.server;

import app.background.ActionDispatcher;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class ClientHandler implements Runnable {
    public final InputStream inputStream;
    public final VideoRecordController server;
    public final Socket socket;

    public ClientHandler(VideoRecordController videoRecordController, InputStream inputStream, Socket socket) {
        this.server = videoRecordController;
        this.inputStream = inputStream;
        this.socket = socket;
    }

    @Override
    public final void run() {
        InputStream inputStream = this.inputStream;
        VideoRecordController videoRecordController = this.server;
        OutputStream outputStream = null;
        try {
            OutputStream outputStream2;
            Socket socket = this.socket;
            // Held in the outer variable so that the finally block can close it.
            outputStream = outputStream2 = socket.getOutputStream();
            // fails fast when no factory is set
            videoRecordController.dispatcherFactory.getClass();
            ActionDispatcher dispatcher = new ActionDispatcher(18);
            HttpSession session = new HttpSession(this.server, dispatcher, this.inputStream, outputStream2, socket.getInetAddress());
            // One session serves many requests on one connection, until something closes the
            // socket.
            while (!socket.isClosed()) {
                session.handleRequest();
            }
        } catch (Exception e) {
            // A timeout, or a SocketException carrying the server's shutdown message, is a normal
            // way to end; only other errors are logged as SEVERE.
            if ((!(e instanceof SocketException) || !"NanoHttpd Shutdown".equals(e.getMessage())) && !(e instanceof SocketTimeoutException)) {
                VideoRecordController.LOG.log(Level.SEVERE, "Communication with the client broken, or an bug in the handler code", e);
            }
        } finally {
            VideoRecordController.safeClose(outputStream);
            VideoRecordController.safeClose(inputStream);
            VideoRecordController.safeClose(this.socket);
            // Runs last, after the resources are closed, so that the runner can drop this handler.
            videoRecordController.clientRunner.finished(this);
        }
    }
}
