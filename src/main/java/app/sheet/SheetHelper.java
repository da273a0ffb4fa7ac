package app.sheet;

/**
 * The base that app.kotlin.checks.PayloadHolder extends: it adds nothing to Object (the holder's
 * callers read only its own type and payload).
 */
public class SheetHelper {
}
