package app.touch;

/** The process's touch session, made on the first tracked touch. */
public final class TouchSession {
    public static TouchSession instance;

    public final int kind;

    public TouchSession(int kind) {
        this.kind = kind;
    }
}
