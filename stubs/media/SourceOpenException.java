// Stand-in: a media source's open failure, under the name the code declares.
package media;

import java.io.IOException;

public class SourceOpenException extends IOException {
    public SourceOpenException(String message) {
        super(message);
    }
}
