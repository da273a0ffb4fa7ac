package app.unit.util;

/**
 * The result of starting a unit's test: a Failure with its exception, or WrongPassword.
 */
public abstract class Result {
}
