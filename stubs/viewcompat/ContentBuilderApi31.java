// Stands in for one of AndroidX ContentInfoCompat.Builder's inner builders under the name the code calls; holds the
// real builder.
package viewcompat;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class ContentBuilderApi31 {
    public final ContentInfoCompat.Builder builder;

    public ContentBuilderApi31(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }
}
