package startup;

import java.util.ArrayList;
import java.util.List;

/** The tasks registered to run when a screen's view is made; none is registered by the program. */
public final class StartupTasks {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final List<Object> items = new ArrayList<>();
    }
}
