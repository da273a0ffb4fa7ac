/*
 * Holds one text setting: title, summary, enabled flag and key are fixed at construction, while
 * hint and value are set later.
 */
package bugreport.steps;

public final class TextOption {
    public final CharSequence title;
    public final CharSequence summary;
    public final boolean enabled;
    public final String key;
    public String hint;
    public String value;

    public TextOption(String title, String summary, boolean enabled, String key) {
        this.title = title;
        this.summary = summary;
        this.enabled = enabled;
        this.key = key;
    }
}
