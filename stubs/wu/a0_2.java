// Stands in for OkHttp's HttpUrl under its obfuscated name: i the whole URL, b() its encoded path.
package wu;

import okhttp3.HttpUrl;

public final class a0_2 {
    private final HttpUrl url;
    public final String i;

    public a0_2(HttpUrl url) {
        this.url = url;
        this.i = url.toString();
    }

    public String b() {
        return url.encodedPath();
    }
}
