// Stands in for one of the media library's parsing exceptions under the name the code declares it by.
package codec;

import java.io.IOException;

public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
