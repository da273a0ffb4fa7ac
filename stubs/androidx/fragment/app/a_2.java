// Stands in for AndroidX's fragment transaction (BackStackRecord) under the obfuscated name the code builds; hands on to it.
package androidx.fragment.app;

public final class a_2 {
    private final BackStackRecord record;

    public a_2(FragmentManager manager) {
        record = new BackStackRecord(manager);
    }

    /** setCustomAnimations(enter, exit). */
    public a_2 l(int enter, int exit) {
        record.setCustomAnimations(enter, exit);
        return this;
    }

    /** setCustomAnimations(enter, exit), under its own name. */
    public a_2 setCustomAnimations(int enter, int exit) {
        return l(enter, exit);
    }

    /** replace(containerId, fragment, tag). */
    public a_2 k(int containerId, Fragment fragment, String tag) {
        record.replace(containerId, fragment, tag);
        return this;
    }

    /** Adds an operation (1 adds, 2 replaces) for the fragment in the container under the tag. */
    public void h(int containerId, Fragment fragment, String tag, int command) {
        record.doAddOp(containerId, fragment, tag, command);
    }

    /** remove(fragment). */
    public a_2 j(Fragment fragment) {
        record.remove(fragment);
        return this;
    }

    /** addToBackStack(name). */
    public a_2 d(String name) {
        record.addToBackStack(name);
        return this;
    }

    /** Commits; true allows the state to be lost. */
    public int f(boolean allowStateLoss) {
        return record.commitInternal(allowStateLoss);
    }
}
