package prompt;

/** The "report a bug" option of the invocation prompt; invoking it opens the bug reporting screens. */
public final class BugReportingPromptItem {
}
