package app.player2;

/** What makes the test report's per-question analysis (MultipleOneAnalysisFormatter); the report reads its fields. */
public interface QuestionReportGenerator {
}
