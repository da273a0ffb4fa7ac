// Stands in for media3's ExtractorsFactory under the name the code calls.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsProvider {
    StreamExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
