package profile;

/** The result of a sign-out request on the profile: SignOut for this account, SignOutOfAll for every account. */
public abstract class SignOutEvent {
}
