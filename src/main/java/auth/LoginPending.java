package auth;

import login.AccountEntry;

/** A sign-in that is still waiting for the server. */
public final class LoginPending extends AccountEntry {
}
