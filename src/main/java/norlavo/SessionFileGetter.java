/*
 * Stateless function that returns the logs cp file of a given SessionFiles; INSTANCE is the one
 * shared copy.
 */
package norlavo;

public final class SessionFileGetter extends qs.m_2 implements ps.b_2 {
    public static final SessionFileGetter INSTANCE = new SessionFileGetter();

    public SessionFileGetter() {
        super(1);
    }

    @Override
    public final Object b(Object input) {
        SessionFiles dir = (SessionFiles) input;
        kr.c_2.o(dir, "dir");
        return dir.getLogsCpFile();
    }
}
