// Stands in for OkHttp's MediaType under its obfuscated name; hands on to OkHttp's MediaType.
package wu;

import okhttp3.MediaType;

public final class c0_2 {
    public final MediaType type;

    public c0_2(MediaType type) {
        this.type = type;
    }
}
