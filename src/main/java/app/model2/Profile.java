/*
 * Realm model of a user profile exposed as InteractionInfo through cross-mapped getters: getId
 * gives the profile id, getTitle the first name, getLabel the last name, getSlug the email, getUrl
 * the phone, getCode the city and getSubtitle the country. Each value is read straight from its
 * public field, so any of them may be null.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import model.InteractionInfo;

public class Profile extends RealmObject implements InteractionInfo {

    public String id;

    public String firstName;

    public String lastName;

    public String email;

    public String phone;

    public String city;

    public String country;

    public Profile() {
        // Lets a Realm proxy set up its object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public String getProfileId() {
        return id;
    }

    public String getGivenName() {
        return firstName;
    }

    public String getSurname() {
        return lastName;
    }

    public String getEmailAddress() {
        return email;
    }

    public String getPhoneNumber() {
        return phone;
    }

    public String getTown() {
        return city;
    }

    public String getNationality() {
        return country;
    }

    /**
     * getUrl hands back the phone number string as stored, with no formatting.
     */
    @Override
    public final String getUrl() {
        return getPhoneNumber();
    }

    @Override
    public final String getId() {
        return getProfileId();
    }

    @Override
    public final String getSubtitle() {
        return getNationality();
    }

    @Override
    public final String getCode() {
        return getTown();
    }

    @Override
    public final String getTitle() {
        return getGivenName();
    }

    /**
     * Readers of the InteractionInfo slug receive the email address unchanged.
     */
    @Override
    public final String getSlug() {
        return getEmailAddress();
    }

    @Override
    public final String getLabel() {
        return getSurname();
    }


}
