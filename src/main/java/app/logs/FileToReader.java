/*
 * Turns a File into a buffered UTF-8 character reader, exposed as a one-argument function object,
 * and passes any failure back to the caller unchanged. The returned reader is open, and the caller
 * must close it.
 */
package app.logs;

import functions.ErrorMapper;
import lambdas.LambdaBase;
import text.TextCharsets;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class FileToReader
    extends LambdaBase
    implements ErrorMapper {
    public static final FileToReader INSTANCE = new FileToReader();

    public FileToReader() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        try {
            File file = (File) input;
            Charset charset = TextCharsets.UTF_8;
            // The returned reader owns the file stream opened here, so closing the reader also
            // closes the file.
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
            return new BufferedReader(reader, 8192);
        } catch (Throwable error) {
            // The helper throws before it returns, so this outer throw only satisfies the
            // compiler.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions such as FileNotFoundException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
