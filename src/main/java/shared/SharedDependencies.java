package shared;

/**
 * The dependencies that the application's injector and its service registry share; made once at the
 * start and handed to both.
 */
public final class SharedDependencies {
}
