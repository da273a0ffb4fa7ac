// Stands in for media3's DataReader under the name the code calls.
package datasource;

import java.io.IOException;

public interface InputReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
