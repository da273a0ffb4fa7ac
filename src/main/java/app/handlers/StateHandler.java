package app.handlers;

import app.modal.ModalSettings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the frustrating experience events: its settings, and the names the bug store did not take yet, by the
 * event's id, until an event with that id comes again.
 */
public final class StateHandler {
    public final ModalSettings settings;
    public final Map<Long, String> pendingNames = new LinkedHashMap<>();

    public StateHandler(ModalSettings settings) {
        this.settings = settings;
    }
}
