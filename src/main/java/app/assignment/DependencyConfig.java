package app.assignment;

/** The dependency settings that a unit screen looks up in Koin when no other kind matches. */
public interface DependencyConfig {
}
