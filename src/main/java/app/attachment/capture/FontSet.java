package app.attachment.capture;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * The article pages' font (ArticleHtmlBuilder): one family in four faces. The app ships the Arimo
 * regular and bold files as font resources; the italic faces use the same two files.
 */
public final class FontSet {
    public final String family = "Arimo";
    public final String regularFile = "arimo_regular.ttf";
    public final String boldFile = "arimo_bold.ttf";
    public final String italicFile = "arimo_regular.ttf";
    public final String boldItalicFile = "arimo_bold.ttf";
    private final Context context;

    public FontSet(ArticleHtmlBuilder builder) {
        this.context = builder.context;
    }

    /** The font file's bytes (the font resource of that name), base64 without line breaks. */
    public String encodeBase64(String file) {
        String name = file.endsWith(".ttf") ? file.substring(0, file.length() - 4) : file;
        int id = context.getResources().getIdentifier(name, "font", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
