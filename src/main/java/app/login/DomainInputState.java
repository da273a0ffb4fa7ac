/*
 * Stateless login state with a single shared instance, created at class load.
 */
package app.login;

public final class DomainInputState extends LoginState {
    public static final DomainInputState INSTANCE;
	
	static {
		DomainInputState ob = new DomainInputState();
        INSTANCE = ob;
    }
}
