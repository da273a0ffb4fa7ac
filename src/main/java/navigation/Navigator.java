/*
 * Sends commands to the attached CommandHost by posting them on its handler. While no host is
 * attached, each call's commands are buffered in the state's pending list.
 */
package navigation;

import androidx.appcompat.widget.j_2;
import androidx.lifecycle.b0_2;
import routing.CommandHost;

public final class Navigator {

    public final NavigationState state = new NavigationState();
    public final b0_2 events = new b0_2();

    public final void execute(Command ... commands) {
        NavigationState state = this.state;
        CommandHost host = state.host;
        if (host != null) {
            host.handler.post(new j_2(host, commands, 6));
        } else {
            // No host attached yet: keep the commands until one is.
            state.pending.add(commands);
        }
    }

    public final void navigateBack() {
        // Goes through execute, so a BackCommand is also buffered when no host is attached.
        execute(new BackCommand());
    }
}
