/*
 * Read-only accessors that describe an item for display and lookup.
 */
package app.profile;

public interface Identifiable {
    public boolean isEnabled();

    String getTitle();

    String getSubtitle();

    String getImageUrl();

    String getKey();

    int getId();
}
