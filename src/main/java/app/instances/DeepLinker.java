package app.instances;

/**
 * Keeps the screens a deep link asks for until they can be opened (NavigationQueue).
 */
public interface DeepLinker {
}
