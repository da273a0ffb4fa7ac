/*
 * Stateless function that returns the screenshots cp file of a given SessionFiles; INSTANCE is the
 * one shared copy.
 */
package norlavo;

public final class SessionDirGetter extends qs.m_2 implements ps.b_2 {
    public static final SessionDirGetter INSTANCE = new SessionDirGetter();

    public SessionDirGetter() {
        super(1);
    }

    @Override
    public final Object b(Object input) {
        SessionFiles dir = (SessionFiles) input;
        kr.c_2.o(dir, "dir");
        return dir.getScreenshotsCpFile();
    }
}
