// Stands in for OkHttp's MediaType parser under its obfuscated name: a parses a type, failing with IllegalArgumentException.
package xu;

import okhttp3.MediaType;
import wu.c0_2;

public final class c_2 {
    public static c0_2 a(String type) {
        return new c0_2(MediaType.get(type));
    }
}
