package app.network3;

import android.os.Build;
import app.runtime.MultiTaskHandler;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public final class RequestBuilder {
    public File attachmentFile;
    public ArrayList bodyParams;
    public boolean hasFile;
    public ArrayList headers;
    public boolean isCancelled;
    public JSONObject jsonBody;
    public String method;
    public String path;
    /** The kind of request (1: a plain request). */
    public int requestType;
    public ArrayList queryParams;
    public MultiTaskHandler requestBody;
    public boolean retryable;
    public AppTokenProvider tokenProvider;
    public int statusCode = -1;
    public String url;
    /** Whether the device uuid goes with the request. */
    public boolean includeUuid = true;
    /** Whether the url may be sent in its short form. */
    public boolean shortenUrl = true;
    /** Whether the SDK's default parameters are left off. */
    public boolean skipDefaultParameters;

    /**
     * Every request starts with the OS, OS version and SDK version headers.
     */
    public RequestBuilder() {
        this.retryable = true;
        this.isCancelled = false;
        this.tokenProvider = new tokens.TokenSource(27, this);
        addHeader(new HeaderPair("android", "IBG-OS"));
        addHeader(new HeaderPair(Build.VERSION.RELEASE, "IBG-OS-VERSION"));
        addHeader(new HeaderPair("13.3.0", "IBG-SDK-VERSION"));
    }

    public final void addHeader(HeaderPair headerPair) {
        if (this.headers == null) {
            this.headers = new ArrayList();
        }
        this.headers.add(headerPair);
    }

    /**
     * The method must be set first; with a null method the parameter is dropped. The match is
     * case-sensitive.
     */
    public final void addParameter(HeaderPair headerPair) {
        String str = this.method;
        if (str != null) {
            // GET and DELETE requests carry parameters in the query, others in the body
            if (str.equals("GET") || this.method.equals("DELETE")) {
                if (this.queryParams == null) {
                    this.queryParams = new ArrayList();
                }
                this.queryParams.add(headerPair);
                return;
            }
            if (this.bodyParams == null) {
                this.bodyParams = new ArrayList();
            }
            this.bodyParams.add(headerPair);
        }
    }

    /**
     * The token header is added on each call, so building twice adds it twice.
     */
    public final Request build() {
        String appToken = this.tokenProvider.getAppToken();
        if (appToken != null) {
            addHeader(new HeaderPair(appToken, "IBG-APP-TOKEN"));
        }
        return new Request(this);
    }
}
