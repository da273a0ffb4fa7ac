/*
 * Resolver that ignores its argument and returns the file given at construction, so a known file
 * can be used wherever a resolver is expected.
 */
package welvovio;

import java.io.File;

import storage.FileResolver;

public final class FixedFileProvider implements FileResolver {
    public final File file;

    public FixedFileProvider(File file) {
        this.file = file;
    }

    @Override // storage.FileResolver
    public final Object resolve(Object obj) {
        return this.file;
    }
}
