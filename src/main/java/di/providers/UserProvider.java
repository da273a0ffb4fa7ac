/*
 * Returns AppContainer.user as it is at each f() call, so later reassignments of that field show
 * through.
 */
package di.providers;

public final class UserProvider extends qs.m_2 implements ps.a_2 {
    public static final UserProvider INSTANCE = new UserProvider();

    public UserProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return AppContainer.user;
    }
}
