package app.session.model;

/** The SDK's running session, as session listeners and incident stores see it. */
public interface SessionModel {
    String getId();
}
