/*
 * Stateless SheetResult subtype; the single INSTANCE field serves every use.
 */
package app.feedback;

public final class SheetCancelled extends SheetResult {
    public static final SheetCancelled INSTANCE = new SheetCancelled();
}
