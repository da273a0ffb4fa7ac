/*
 * Names the five tables of the diagnostics store as one fixed list, beginning with sdk_events.
 */
package app.database;

import java.util.List;

import app.logging.ArgumentListsKt;

public abstract class DiagnosticsTables {

    public static final List tableNames = ArgumentListsKt.listOf("sdk_events", "diagnostics_custom_traces", "custom_traces_attributes", "non_fatal", "non_fatal_occurrence");
}
