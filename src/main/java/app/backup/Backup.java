package app.backup;

/** Holds the path (a URL) of an image asset that DispatchTask kind 3 fetches. */
public class Backup {
    /** The asset to fetch; null means there is nothing to fetch. */
    public String path;
}
