// Stands in for Kotlin's String.substringBeforeLast(".", missingDelimiterValue) (a file name without its extension) under an invented name; hands on to kotlin.text.
package text;

public final class FileNames {
    private FileNames() {
    }

    public static String baseName(String name, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringBeforeLast(name, ".", missingDelimiterValue);
    }
}
