package app.feedback;

/** The app's image loader, handed to the screens and adapters that show remote images. */
public interface ImageLoader {
}
