/*
 * Stateless login state, shared as one instance that is built when the class loads.
 */
package app.login;

public final class CredentialsInputState extends LoginState {
	public static final CredentialsInputState INSTANCE;
	
	static {
		CredentialsInputState ob = new CredentialsInputState();
		INSTANCE = ob;
	}
}
