/*
 * Stores a message recipient as a Realm object and adapts it to the Recipient interface. Public
 * fields hold the raw values, plain getters read them, and the final interface methods route
 * through those getters. The recipient type is kept as a string and is converted to and from
 * RecipientType only at the interface boundary.
 */
package app.model.stringlists;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import app.message.Recipient;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RecipientRecord extends RealmObject implements Recipient {
    public Integer id;
    public String name;
    public String email;
    public String phone;
    public String department;
    public String title;
    public String address;
    /**
     * Holds the RecipientType as text; setType(RecipientType) writes it through String.valueOf,
     * and getType parses it back.
     */
    public String type;

    public RecipientRecord() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDepartmentName() {
        return department;
    }

    public String getEmailAddress() {
        return email;
    }

    public String getJobTitle() {
        return title;
    }

    public String getPhoneNumber() {
        return phone;
    }

    public String getRecipientName() {
        return name;
    }

    public Integer getRecipientId() {
        return id;
    }

    public String getStreetAddress() {
        return address;
    }

    public String getTypeValue() {
        return type;
    }

    public void setType(String str) {
        this.type = str;
    }

    @Override
    public final Integer getId() {
        return getRecipientId();
    }

    @Override
    public final String getName() {
        return getRecipientName();
    }

    /**
     * The interface label is the phone number, the subtitle is the job title and the description
     * is the department name.
     */
    @Override
    public final String getLabel() {
        return getPhoneNumber();
    }

    @Override
    public final String getSubtitle() {
        return getJobTitle();
    }

    @Override
    public final String getDescription() {
        return getDepartmentName();
    }

    @Override
    public final String getAvatarUrl() {
        return getStreetAddress();
    }

    @Override
    public void setType(RecipientType recipientType) {
        // String.valueOf turns a null type into the text "null" rather than storing null.
        setType(String.valueOf(recipientType));
    }

    @Override
    public final RecipientType getType() {
        RecipientType recipientType;
        // Any parse failure yields null instead of throwing. A null field becomes "", and
        // RecipientType.valueOf("") throws IllegalArgumentException; so does any string that is
        // not a constant name, such as a misspelled value.
        try {
            String value = getTypeValue();
            if (value == null) {
                value = "";
            }
            recipientType = RecipientType.valueOf(value);
        } catch (Throwable error) {
            recipientType = null;
        }
        return recipientType;
    }

    @Override
    public final String getEmail() {
        return getEmailAddress();
    }
}
