package auth;

import login.AccountEntry;

/** A sign-in the user cancelled. */
public final class LoginCancelled extends AccountEntry {
    public static final LoginCancelled INSTANCE = new LoginCancelled();
}
