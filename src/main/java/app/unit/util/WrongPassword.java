package app.unit.util;

/**
 * A test start refused because the password given was wrong.
 */
public final class WrongPassword extends Result {
}
