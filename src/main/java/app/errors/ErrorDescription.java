package app.errors;

/**
 * Why a unit's page failed to load: a download error, or one of the unit state markers.
 */
public abstract class ErrorDescription {
}
