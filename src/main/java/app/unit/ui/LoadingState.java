/*
 * Provides two shared unit event instances, LOADING and IDLE, that carry no further state.
 */
package app.unit.ui;

public final class LoadingState extends UnitEvent {
    public static final LoadingState LOADING = new LoadingState();
    public static final LoadingState IDLE = new LoadingState();
}
