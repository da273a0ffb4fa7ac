package session3;

/**
 * The list of accounts the user has signed in with (session3.UserAccountsStore keeps it).
 */
public interface AccountStore {
}
