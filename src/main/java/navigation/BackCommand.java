package navigation;

/**
 * Leaves the current screen: pops one back-stack entry, or closes the activity when there is none.
 */
public final class BackCommand implements Command {
}
