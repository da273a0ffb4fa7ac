// Stands in for OkHttp's Callback under its obfuscated name: a gets the response, b the transport failure.
package wu;

import java.io.IOException;

public interface l_2 {
    void a(av.p_2 call, n0_2 response);

    void b(av.p_2 call, IOException exception);
}
