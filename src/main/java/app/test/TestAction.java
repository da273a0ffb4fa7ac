package app.test;

/** What the user asked for when submitting a test: go on (Proceed) or leave it (Dismiss). */
public abstract class TestAction {
}
