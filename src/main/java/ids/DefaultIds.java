package ids;

/** The id used where a unit has none: -1, which matches no unit. */
public final class DefaultIds {
    private DefaultIds() {
    }

    public static int fallback() {
        return -1;
    }
}
