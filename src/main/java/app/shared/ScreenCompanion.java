package app.shared;

/** A screen's companion: the factories build the screen beside it. */
public interface ScreenCompanion {
}
