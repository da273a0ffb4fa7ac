package events;

import java.util.Map;

/** The user attributes changed: the attributes now set. */
public final class AttributesEvent extends CoreEvent {
    public final Map attributes;

    public AttributesEvent(Map attributes) {
        this.attributes = attributes;
    }
}
