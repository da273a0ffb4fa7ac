package app.feedback;

/** What a sheet reports to its screen (an option chosen in it). */
public abstract class SheetEvent {
}
