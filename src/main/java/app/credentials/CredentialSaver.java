package app.credentials;

/** Keeps the login name and secret of the signed-in user. */
public interface CredentialSaver {

    void save(String loginName, String loginSecret);
}
