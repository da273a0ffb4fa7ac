/*
 * Marks the FileTaskMarker steps that pick a file, adding no members of its own.
 */
package analytics.files;

public interface FileSelector extends FileTaskMarker {
}
