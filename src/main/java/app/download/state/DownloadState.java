/*
 * Abstract Throwable subtype that every download state class here extends.
 */
package app.download.state;

public abstract class DownloadState extends Throwable {
}
