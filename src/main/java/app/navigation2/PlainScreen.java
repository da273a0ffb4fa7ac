/*
 * Two shared RouterScope instances, first and second, with no fields of their own.
 */
package app.navigation2;


public final class PlainScreen extends RouterScope {
    public static final PlainScreen first = new PlainScreen();
    public static final PlainScreen second = new PlainScreen();
}
