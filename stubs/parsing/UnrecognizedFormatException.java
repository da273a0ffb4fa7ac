// Stands in for media3's UnrecognizedInputFormatException under the name the code calls.
package parsing;

import java.io.IOException;

public final class UnrecognizedFormatException extends IOException {
    public UnrecognizedFormatException(String message) {
        super(message);
    }
}
