/*
 * Immutable pair of a count and an enabled flag; note that the constructor takes count first.
 */
package app.feedback;

public class ToggleState {
    public final boolean enabled;
    public final int count;

    public ToggleState(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
