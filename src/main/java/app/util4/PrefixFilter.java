/*
 * Filename filter that accepts a name only when it starts with the stored prefix.
 */
package app.util4;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {

	public final String prefix;

	public PrefixFilter(String p) {
		this.prefix = p;

	}
	@Override
	public final boolean accept(final File dir, final String filename) {
		// The match is case-sensitive and ignores dir, and a null prefix makes startsWith throw.
		return filename.startsWith(this.prefix);
	}
}
