package callbacks;

/** What a branch selector reports to its screen; the selector accepts it and calls nothing on it yet. */
public interface BranchSelectorCallbacks {
}
