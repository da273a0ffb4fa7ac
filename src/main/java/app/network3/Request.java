/*
 * Freezes a RequestBuilder's state into final fields when the request is built. The url is the
 * builder's full url when set; otherwise the SDK's API address and the builder's path are joined.
 * The method falls back to GET. Each header and parameter list is copied, so later changes to the
 * builder's lists do not reach this request.
 */
package app.network3;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * A request to the reporting server as its builder left it. A builder's path is taken from the
 * SDK's API address; a full url is taken as it is.
 */
public final class Request {
    public final String url;
    public final String method;
    public final List<HeaderPair> headers;
    public final List<HeaderPair> queryParameters;
    public final List<HeaderPair> bodyParameters;
    public final JSONObject jsonBody;
    public final File file;
    public final boolean multipart;
    public final boolean retryable;
    public final boolean includeUuid;
    public final boolean shortenUrl;
    public final boolean skipDefaultParameters;

    public Request(RequestBuilder builder) {
        // Plain concatenation with no separator added: an API address "A" and a path "/b" give
        // "A/b".
        this.url = builder.url != null ? builder.url : ApiUrls.apiUrl + builder.path;
        this.method = builder.method != null ? builder.method : "GET";
        this.headers = listOf(builder.headers);
        this.queryParameters = listOf(builder.queryParams);
        this.bodyParameters = listOf(builder.bodyParams);
        this.jsonBody = builder.jsonBody;
        this.file = builder.attachmentFile;
        // Multipart follows the builder's hasFile flag, not whether a file is set.
        this.multipart = builder.hasFile;
        this.retryable = builder.retryable;
        this.includeUuid = builder.includeUuid;
        this.shortenUrl = builder.shortenUrl;
        this.skipDefaultParameters = builder.skipDefaultParameters;
    }

    /**
     * A null list gives an immutable empty list; otherwise a shallow copy owned by this request.
     */
    private static List<HeaderPair> listOf(ArrayList list) {
        return list == null ? Collections.<HeaderPair>emptyList() : new ArrayList<HeaderPair>(list);
    }

    public String getUrl() {
        return url;
    }
}
