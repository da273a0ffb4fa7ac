// Stands in for AndroidX's FontsContractCompat.FontInfo under a second invented name: the same font entry (font.FontEntry).
package fontsupport;

import android.net.Uri;

import font.FontEntry;

public final class FontInfoItem extends FontEntry {
    public FontInfoItem(Uri uri, int weight, boolean italic) {
        super(uri, weight, italic);
    }
}
