/*
 * Declares one untyped apply step, implemented by FileOperation and OldFilesDeleter.
 */
package analytics.files;

public interface FileAction {

    Object apply(Object input);
}
