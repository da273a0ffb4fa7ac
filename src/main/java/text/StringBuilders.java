package text;

/** String building the compiled string templates use. */
public final class StringBuilders {

    private StringBuilders() {
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
