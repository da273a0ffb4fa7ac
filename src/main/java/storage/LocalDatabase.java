package storage;

/** The app's local database, as Koin resolves it (DependencyProvider, kinds 0, 22 and 27). */
public interface LocalDatabase {
}
