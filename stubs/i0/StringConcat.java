// Stands in for the compiler's string-concatenation helpers under an invented name: the parts joined in order.
package i0;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
