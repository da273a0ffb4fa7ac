// Stands in for AndroidX's FontResourcesParserCompat.FontFileResourceEntry under an invented name: a font resource's id, file name, weight and slant.
package typefaces;

public final class FontFileEntry {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public FontFileEntry(String fileName, int weight, boolean italic, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
