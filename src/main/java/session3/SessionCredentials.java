/*
 * Session credentials cache. The constructor reads the username, password, token and PHP session
 * cookie from the key-value store into fields, and each setter or clear updates the field and the
 * stored key together. It also records a first-run flag by checking, then writing, the
 * hasRunAtLeastOnce marker. Note that putString takes the value first and the key second.
 */
package session3;

import app.download.AppConfig;

import app.storage.KeyValueStore;

public final class SessionCredentials implements UserCredentials {
    public final AppConfig config;
    public final boolean firstRun;
    public final KeyValueStore keyValueStore;
    public String password;
    public String phpSessionCookie;
    public String token;
    public String username;

    public SessionCredentials(AppConfig appConfig, KeyValueStore keyValueStore) {
        kr.c_2.o(appConfig, "config");
        kr.c_2.o(keyValueStore, "keyValueStore");
        this.config = appConfig;
        this.keyValueStore = keyValueStore;
        String hasRunAtLeastOnce = ((PreferenceStore) keyValueStore).getString("hasRunAtLeastOnce");
        // A missing or empty marker means first run. Writing "1" makes every later construction,
        // even in the same process, see firstRun as false.
        if (!(hasRunAtLeastOnce != null && hasRunAtLeastOnce.length() > 0)) {
            this.firstRun = true;
            ((PreferenceStore) keyValueStore).putString("1", "hasRunAtLeastOnce");
        } else {
            this.firstRun = false;
        }
        // Any absent key leaves its field null.
        this.username = ((PreferenceStore) keyValueStore).getString("session.username");
        this.password = ((PreferenceStore) keyValueStore).getString("session.password");
        this.token = ((PreferenceStore) keyValueStore).getString("session.token");
        this.phpSessionCookie = ((PreferenceStore) keyValueStore).getString("session.phpSessionCookieValue");
    }

    public final void clearSession() {
        KeyValueStore keyValueStore = this.keyValueStore;
        ((PreferenceStore) keyValueStore).remove("session.username");
        ((PreferenceStore) keyValueStore).remove("session.password");
        ((PreferenceStore) keyValueStore).remove("session.token");
        ((PreferenceStore) keyValueStore).remove("session.phpSessionCookieValue");
        // Fields are nulled after the removes so memory and store agree.
        this.username = null;
        this.password = null;
        this.token = null;
        this.phpSessionCookie = null;
    }

    public final void setToken(String token) {
        kr.c_2.o(token, "token");
        this.token = token;
        ((PreferenceStore) this.keyValueStore).putString(token, "session.token");
    }

    /**
     * Only username and password change; token and cookie are left as they are.
     */
    public final void saveCredentials(String username, String password) {
        kr.c_2.o(username, "username");
        kr.c_2.o(password, "password");
        this.username = username;
        this.password = password;
        KeyValueStore keyValueStore = this.keyValueStore;
        ((PreferenceStore) keyValueStore).putString(username, "session.username");
        ((PreferenceStore) keyValueStore).putString(password, "session.password");
    }
}
