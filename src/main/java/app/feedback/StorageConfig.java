package app.feedback;

/** Where downloaded content is stored, as Koin resolves it (DependencyProvider, kinds 5, 7, 8 and 16). */
public interface StorageConfig {
}
