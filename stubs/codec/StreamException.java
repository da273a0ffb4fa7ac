// Stands in for one of the media library's parsing exceptions under the name the code declares it by.
package codec;

import java.io.IOException;

public class StreamException extends IOException {
    public StreamException(String message) {
        super(message);
    }
}
