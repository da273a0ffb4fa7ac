package navigation;

/**
 * One navigation step (Forward, Replace, BackCommand) that a {@link routing.CommandHost} applies.
 */
public interface Command {
}
