// Stand-in: a media source's access failure, under the name the code declares.
package media;

import java.io.IOException;

public class SourceAccessException extends IOException {
    public SourceAccessException(String message) {
        super(message);
    }
}
