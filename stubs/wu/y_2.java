// Stands in for OkHttp's Headers under its obfuscated name: a the names and values in turn, b(i) the i-th name, g(i) its value; hands on to OkHttp's Headers.
package wu;

import okhttp3.Headers;

public final class y_2 {
    public final Headers headers;
    public final String[] a;

    public y_2(Headers headers) {
        this.headers = headers;
        this.a = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            a[2 * i] = headers.name(i);
            a[2 * i + 1] = headers.value(i);
        }
    }

    public String b(int index) {
        return headers.name(index);
    }

    public String g(int index) {
        return headers.value(index);
    }
}
