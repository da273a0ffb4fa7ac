// Stands in for AndroidX's FontsContractCompat.FontInfo under an invented name: a font file's address, weight and slant.
package font;

import android.net.Uri;

public class FontEntry {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontEntry(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
