package screenshot;

/** What a screenshot's result is handed to (PixelCopyCallback keeps it; its kinds say how it is told). */
public interface ScreenshotCallback {
}
