package anrevents;

import events.IncidentEvent;
import incidents.IncidentType;

/**
 * What the background ANR migration tells the SDK's event listeners once it has run: some old
 * sessions became ANR incidents (type 0, as the ANR sync events are), or none did.
 */
public final class AnrMigrationEvents {
    public static final IncidentEvent MIGRATED = new IncidentEvent(new IncidentType(0), "migrated");
    public static final IncidentEvent NOT_MIGRATED = new IncidentEvent(new IncidentType(0), "not migrated");

    private AnrMigrationEvents() {
    }
}
