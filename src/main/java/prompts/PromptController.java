package prompts;

/**
 * The SDK's invocation prompt (app.anr2.TaskLambda kind 1): with the prompt's options in hand, a PromptTask shows
 * them on the activity and a PromptCallback takes the one chosen.
 */
public final class PromptController {
}
