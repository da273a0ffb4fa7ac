package app.state;

/** State shared by the app's helpers; it holds nothing until a caller needs it. */
public final class SharedState {
}
