// Stands in for the reporting SDK's network manager under the name its callers import: sends a Request over HTTP and hands the answer to its callbacks.
package com.instabug.library.networkv2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network3.HeaderPair;
import app.network3.Request;
import app.network3.RequestCallbacks;
import com.instabug.library.util.threading.ThreadPools;
import network2.RateLimitedException;
import network2.RequestDispatcher;
import network2.RequestException;

public class NetworkManager implements RequestDispatcher {

    public static NetworkManager newInstance() {
        return new NetworkManager();
    }

    /** Whether the device has a connected network. */
    public static boolean isOnline() {
        Context context = com.instabug.library.h_2.c();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void doRequest(String tag, int priority, Request request, RequestCallbacks callback) {
        ThreadPools.getSingleThreadExecutor("network-" + tag).execute(() -> doRequestOnSameThread(priority, request, callback));
    }

    /** Runs the request on this thread with the options' priority (the job background.TaskRunnable kind 5 posts). */
    public static void a(NetworkManager manager, Request request, lg.RequestOptions options, RequestCallbacks callbacks) {
        manager.doRequestOnSameThread(options.priority, request, callbacks);
    }

    @Override
    public void doRequestOnSameThread(int priority, Request request, RequestCallbacks callback) {
        callback.onStarted();
        RequestResponse response;
        try {
            response = send(request);
        } catch (IOException e) {
            callback.onResponse(e);
            return;
        }
        // A failure goes to onResponse (the callbacks' failure method); a 429 is a RateLimitedException for its Retry-After seconds.
        if (response.getResponseCode() >= 400) {
            callback.onResponse(response.getResponseCode() == 429
                    ? new RateLimitedException(Integer.parseInt(response.getHeaders().getOrDefault("Retry-After", "0")))
                    : new RequestException(response.getResponseCode(), String.valueOf(response.getResponseBody())));
            return;
        }
        try {
            callback.onSucceeded(response);
        } catch (JSONException e) {
            callback.onResponse(e);
        }
    }

    /** Sends the request: query parameters for GET and DELETE, else a JSON body, or a form with the request's file. */
    public RequestResponse send(Request request) throws IOException {
        Uri.Builder uri = Uri.parse(request.getUrl()).buildUpon();
        String address = System.getProperty(server.ReportingServer.ADDRESS_PROPERTY);
        if (address != null) {
            Uri local = Uri.parse(address);
            uri.scheme(local.getScheme()).encodedAuthority(local.getEncodedAuthority());
        }
        for (HeaderPair parameter : request.queryParameters) {
            uri.appendQueryParameter(parameter.key, String.valueOf(parameter.value));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        try {
            connection.setRequestMethod(request.method);
            for (HeaderPair header : request.headers) {
                connection.setRequestProperty(header.key, String.valueOf(header.value));
            }
            byte[] body = request.multipart ? formBody(request, connection) : jsonBody(request, connection);
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                    headers.put(entry.getKey(), entry.getValue().get(0));
                }
            }
            return new RequestResponse(code, text, headers);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] jsonBody(Request request, HttpURLConnection connection) throws IOException {
        JSONObject json = request.jsonBody;
        if (json == null && !request.bodyParameters.isEmpty()) {
            json = new JSONObject();
            try {
                for (HeaderPair parameter : request.bodyParameters) {
                    json.put(parameter.key, parameter.value);
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        if (json == null) {
            return null;
        }
        connection.setRequestProperty("Content-Type", "application/json");
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] formBody(Request request, HttpURLConnection connection) throws IOException {
        String boundary = "----" + System.currentTimeMillis();
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (HeaderPair parameter : request.bodyParameters) {
            out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parameter.key + "\"\r\n\r\n");
            out.write(String.valueOf(parameter.value).getBytes(StandardCharsets.UTF_8));
            out.writeBytes("\r\n");
        }
        if (request.file != null) {
            out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + request.file.getName() + "\"\r\n\r\n");
            out.write(Files.readAllBytes(request.file.toPath()));
            out.writeBytes("\r\n");
        }
        out.writeBytes("--" + boundary + "--\r\n");
        return bytes.toByteArray();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
