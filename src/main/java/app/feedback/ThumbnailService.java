package app.feedback;

/** Makes thumbnails of attached files, as Koin resolves it (DependencyProvider, kind 3). */
public interface ThumbnailService {
}
