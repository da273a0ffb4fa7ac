// Stands in for OkHttp's HttpUrl under an invented name: a request's address.
package http;

import okhttp3.HttpUrl;

public final class RequestUrl {
    public final HttpUrl url;

    public RequestUrl(HttpUrl url) {
        this.url = url;
    }

    /** The path, as HttpUrl.encodedPath(). */
    public String path() {
        return url.encodedPath();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
