package app.event;

import java.util.Map;
import java.util.UUID;

import functions.ErrorMapper;

/** App-wide named events: send one with its data; register a callback for a name, and unregister it by id. */
public interface EventBus {

    void send(String event, Map data);

    UUID register(String event, ErrorMapper callback);

    void unregister(UUID id);
}
