/*
 * Describes one selectable recipient option, including nullable selected and enabled flags.
 */
package app.message;

public interface RecipientOption {

    String getKey();

    String getTitle();

    String getHint();

    Boolean isSelected();

    String getValue();

    String getIconName();

    Boolean isEnabled();
}
