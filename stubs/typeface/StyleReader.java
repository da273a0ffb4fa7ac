// Stands in for AndroidX's font style extractor (TypefaceCompat's StyleExtractor, not public) under an invented name.
package typeface;

public interface StyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
