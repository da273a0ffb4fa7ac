package prompt;

/** The "ask a question" option of the invocation prompt; invoking it opens the question screens. */
public final class QuestionPromptItem {
}
