package app.state;

/** The empty state: a value that carries nothing, so the one INSTANCE stands for every use. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
