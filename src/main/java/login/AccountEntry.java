package login;

/**
 * What a sign-in step (domain, credentials, token, account switch) ends with: AccountRemovedEntry
 * once signed in, a LoginFailure with its reason otherwise.
 */
public abstract class AccountEntry {
}
