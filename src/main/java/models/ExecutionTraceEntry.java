package models;

import java.util.Map;

/**
 * One execution (custom) trace as stored in execution_traces: its id, name, start time and duration (-1 while it has
 * not ended), whether it started and ended with the app in the background, and its attributes.
 */
public final class ExecutionTraceEntry {
    public long id;
    public String name;
    public long startTime;
    public long duration;
    public boolean startedInBackground;
    public boolean endedInBackground;
    public Map attributes;
}
