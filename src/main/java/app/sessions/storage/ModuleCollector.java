package app.sessions.storage;

import incidentprocessing.IncidentProcessor;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A feature module's part of a sessions batch, run on its own future. Kind 2: the module's data
 * for each of the given session ids (session id -> its data).
 */
public final class ModuleCollector implements Callable {
    private final IncidentProcessor processor;
    private final List sessionIds;
    private final int kind;

    public ModuleCollector(IncidentProcessor processor, List sessionIds, int kind) {
        this.processor = processor;
        this.sessionIds = sessionIds;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 2:
                return processor.groupBySession(sessionIds);
            default:
                throw new IllegalStateException("no job of kind " + kind);
        }
    }
}
