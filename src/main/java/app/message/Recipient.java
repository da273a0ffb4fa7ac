/*
 * Describes a message recipient: its id, type, name, email, avatar and display text. The type is
 * the only value that can be set.
 */
package app.message;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

public interface Recipient {

    Integer getId();

    RecipientType getType();

    void setType(RecipientType recipientType);

    String getName();

    String getEmail();

    String getAvatarUrl();

    String getLabel();

    String getDescription();

    String getSubtitle();
}
