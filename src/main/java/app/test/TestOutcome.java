package app.test;

/**
 * What a test step ends in: a fixed outcome (Outcome), a failure (Failure) or unanswered questions
 * (Incomplete). The test screen reacts to each.
 */
public abstract class TestOutcome {
}
