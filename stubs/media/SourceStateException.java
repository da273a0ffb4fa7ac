// Stand-in: a media source's state failure, under the name the code declares.
package media;

import java.io.IOException;

public class SourceStateException extends IOException {
    public SourceStateException(String message) {
        super(message);
    }
}
