package app.login;

/**
 * A step of the login screen: domain input, credentials, SSO only, SSO with branch selection.
 */
public abstract class LoginState {
}
