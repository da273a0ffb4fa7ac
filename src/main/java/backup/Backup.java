/*
 * Snapshots sign-in state from a domain preference store and a session credentials object, and
 * writes it back on restore. The constructor reads three domain keys and copies four credential
 * fields; restore puts the domain values back, rewrites or removes each session key in the
 * credentials' own store, then resets the credential fields.
 */
package backup;

import app.network5.DomainManager;
import app.network5.DomainStore;
import session3.UserCredentials;
import remote.DomainService;
import session3.PreferenceStore;
import session3.SessionCredentials;

/**
 * What a sign-in may change, taken before it starts: the stored domain, display domain and branch, and the
 * session's user name, password, token and cookie. restore puts them all back, as a failed sign-in does.
 */
public final class Backup {
    public final String domain;
    public final String displayDomain;
    public final String branch;
    public final String username;
    public final String password;
    public final String token;
    public final String phpSessionCookie;

    public Backup(DomainService domainManager, UserCredentials userCredentials) {
        PreferenceStore preferences = preferences(domainManager);
        this.domain = preferences.getString("domain");
        this.displayDomain = preferences.getString("display_domain");
        this.branch = preferences.getString("branch");
        SessionCredentials credentials = (SessionCredentials) userCredentials;
        this.username = credentials.username;
        this.password = credentials.password;
        this.token = credentials.token;
        this.phpSessionCookie = credentials.phpSessionCookie;
    }

    public final void restore(DomainService domainManager, UserCredentials userCredentials) {
        PreferenceStore preferences = preferences(domainManager);
        // Domain values go through put, value first and then key, with no null check, unlike the
        // session keys below.
        preferences.put(domain, "domain");
        preferences.put(displayDomain, "display_domain");
        preferences.put(branch, "branch");
        SessionCredentials credentials = (SessionCredentials) userCredentials;
        // A credential that was null when taken removes its key, so no value from the attempted
        // sign-in stays stored.
        restore(preferences(credentials), "session.username", username);
        restore(preferences(credentials), "session.password", password);
        restore(preferences(credentials), "session.token", token);
        restore(preferences(credentials), "session.phpSessionCookieValue", phpSessionCookie);
        // Fields are reset after the store is written, so memory and storage end with the same
        // values.
        credentials.username = username;
        credentials.password = password;
        credentials.token = token;
        credentials.phpSessionCookie = phpSessionCookie;
    }

    private static void restore(PreferenceStore preferences, String key, String value) {
        if (value == null) {
            preferences.remove(key);
        } else {
            preferences.putString(value, key);
        }
    }

    /**
     * Both casts are to concrete classes, so a different DomainService implementation makes this
     * throw ClassCastException.
     */
    private static PreferenceStore preferences(DomainService domainManager) {
        return (PreferenceStore) ((DomainStore) ((DomainManager) domainManager).networkParameters).keyValueStore;
    }

    private static PreferenceStore preferences(SessionCredentials credentials) {
        return (PreferenceStore) credentials.keyValueStore;
    }
}
