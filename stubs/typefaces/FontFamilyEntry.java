// Stands in for AndroidX's FontResourcesParserCompat.FontFamilyFilesResourceEntry under an invented name: the font files of a family.
package typefaces;

public final class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
