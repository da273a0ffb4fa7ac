package app.model;

/** An item that a loader has produced (ModuleDefinitions case 25 reads it out of an Optional). */
public interface LoadedItem {
}
