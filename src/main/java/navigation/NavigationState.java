package navigation;

import java.util.ArrayList;

import routing.CommandHost;

/**
 * Navigation state: the attached host and the commands
 * buffered while no host is attached.
 */
public final class NavigationState {
    public CommandHost host;
    /**
     * Each entry is the whole commands array from one execute call, kept in call order.
     */
    public final ArrayList pending = new ArrayList<>();
}
