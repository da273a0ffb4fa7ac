package app.logs;

import events.CoreEvent;

/** A store that takes the SDK's core events on its own queue. */
public interface LogExecutor {
    void enqueue(CoreEvent event);
}
