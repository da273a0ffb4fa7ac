// Stands in for one of AndroidX ContentInfoCompat.Builder's inner builders under the name the code calls; holds the
// real builder.
package viewcompat;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class ContentBuilderCompat {
    public final ContentInfoCompat.Builder builder;

    public ContentBuilderCompat(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }
}
