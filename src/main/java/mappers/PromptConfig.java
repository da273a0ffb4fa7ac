package mappers;

/** The invocation prompt's settings handed with its options to the prompt's callback (app.anr2.TaskLambda kind 1). */
public final class PromptConfig {
}
