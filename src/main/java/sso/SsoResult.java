package sso;

/**
 * What the SSO web login hands back to the login screen: a token or an error.
 */
public abstract class SsoResult {
}
