package recording;

import java.util.ArrayList;
import java.util.List;

import models.SessionDescriptor;

/** Session replay's recorder: the descriptors kept for the current session, in the order they came. */
public final class SessionRecorder {
    public final Descriptors descriptors = new Descriptors();

    public static final class Descriptors {
        public final List<SessionDescriptor> items = new ArrayList<>();

        public synchronized void append(SessionDescriptor descriptor) {
            items.add(descriptor);
        }
    }
}
