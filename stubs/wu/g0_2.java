// Stands in for OkHttp's OkHttpClient.Builder under its obfuscated name: c the interceptors, i following SSL redirects.
package wu;

import java.util.ArrayList;
import java.util.List;

public final class g0_2 {
    public final List<b0_2> c = new ArrayList<>();
    public boolean i = true;
}
