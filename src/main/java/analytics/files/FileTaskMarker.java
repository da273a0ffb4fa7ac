package analytics.files;

/**
 * Marker type for file actions. It declares nothing beyond FileAction.
 */
public interface FileTaskMarker extends FileAction{}
