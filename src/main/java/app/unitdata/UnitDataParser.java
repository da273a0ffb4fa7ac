package app.unitdata;

import common.CommonExtensions;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a unit's HTML content (its unit data) for the file or media it points at, as UnitContentLoader needs.
 */
public final class UnitDataParser {
    // The first src (iframe, video, audio, source, embed, img) or else the first link, quoted either way.
    private static final Pattern SRC = Pattern.compile("<(?:iframe|video|audio|source|embed|img)\\b[^>]*?\\bsrc\\s*=\\s*[\"'](.*?)[\"']",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern HREF = Pattern.compile("<a\\b[^>]*?\\bhref\\s*=\\s*[\"'](.*?)[\"']",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private UnitDataParser() {
    }

    /** The path the unit data points at (a media src, else a link), or fallback when it names none. */
    public static String extractPath(String unitData, String fallback) {
        if (unitData == null) return fallback;
        for (Pattern pattern : new Pattern[] {SRC, HREF}) {
            Matcher m = pattern.matcher(unitData);
            while (m.find()) {
                String path = m.group(1).trim();
                if (!path.isEmpty()) return path;
            }
        }
        return fallback;
    }

    /** What the player loads for a YouTube unit: the video id of a YouTube link, else the name as given. */
    public static String toUrl(String path) {
        String id = CommonExtensions.youTubeVideoId(path);
        return id != null ? id : path;
    }

    /** The lower-case extension of a file name or path (no query or fragment), or null when it has none. */
    public static String extension(String name) {
        String path = name;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < slash || dot == path.length() - 1) return null;
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
