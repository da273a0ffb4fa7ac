/*
 * Marker type for file actions used as filtering steps; it adds nothing to FileAction.
 */
package analytics.files;

public interface FileFilterStep extends FileAction {}
