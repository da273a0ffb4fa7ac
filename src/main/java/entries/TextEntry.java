package entries;

/** A text shown under a key: its title and body. */
public final class TextEntry {
    public final String key;
    public final String title;
    public final String body;

    public TextEntry(String key, String title, String body) {
        this.key = key;
        this.title = title;
        this.body = body;
    }
}
