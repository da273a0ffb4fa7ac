/*
 * Abstract base with no members; SheetCancelled and SheetConfirmed are subtypes of it.
 */
package app.feedback;

public abstract class SheetResult {
}
