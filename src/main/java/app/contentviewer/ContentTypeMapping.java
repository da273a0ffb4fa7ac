/*
 * Builds a table once, when the class loads, that turns a UriType ordinal into a case number from
 * 1 to 7 so switches over content types can branch on it. Any index not set below stays 0.
 */
package app.contentviewer;

import com.ixnolor.android.core.application.ui.unified_content_viewer.provider.UriType;

// Maps each UriType ordinal to its switch case index.
public abstract class ContentTypeMapping {

    public static final int[] $SwitchMap$com$ixnolor$android$core$application$ui$unified_content_viewer$provider$UriType;

    static {
        // Sized from UriType.values() as loaded at run time, so every ordinal of that enum is a
        // valid index.
        int[] mapping = new int[UriType.values().length];
        try {
            // If a constant is missing from UriType at run time, NoSuchFieldError is swallowed and
            // the other entries are still filled. For example, the PDF ordinal gets 4 whatever
            // position PDF holds.
            mapping[UriType.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UriType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UriType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UriType.PDF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UriType.MS_DOCS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UriType.PICTURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UriType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$application$ui$unified_content_viewer$provider$UriType = mapping;
    }
}
