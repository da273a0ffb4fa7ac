// Stand-in: a media source's read failure, under the name the code declares.
package media;

import java.io.IOException;

public class SourceReadException extends IOException {
    public SourceReadException(String message) {
        super(message);
    }
}
