// Stand-in: a media source's io failure, under the name the code declares.
package media;

import java.io.IOException;

public class SourceIoException extends IOException {
    public SourceIoException(String message) {
        super(message);
    }
}
