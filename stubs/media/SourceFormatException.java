// Stand-in: a media source's format failure, under the name the code declares.
package media;

import java.io.IOException;

public class SourceFormatException extends IOException {
    public SourceFormatException(String message) {
        super(message);
    }
}
