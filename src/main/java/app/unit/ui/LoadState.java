package app.unit.ui;

/**
 * The load state of a unit's page: placeholder, finished with its download status, no access, or error.
 */
public abstract class LoadState {
}
