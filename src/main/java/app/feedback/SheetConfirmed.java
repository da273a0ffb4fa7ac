/*
 * Stateless SheetResult subtype; unlike SheetCancelled it has no shared instance.
 */
package app.feedback;

public final class SheetConfirmed extends SheetResult {
}
