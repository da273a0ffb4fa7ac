package auth;

import login.AccountEntry;

/** A sign-in that signed in. */
public final class LoginSuccess extends AccountEntry {
}
