package filelinks;

/**
 * Tells file links from other links; the Koin definition DocumentUriHandler resolves (DependencyResolver index 10).
 */
public interface FileLinkDetector {
}
