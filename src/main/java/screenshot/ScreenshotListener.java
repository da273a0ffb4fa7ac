package screenshot;

/** Told of a screenshot the user took (app.gesture.ScreenshotObserver finds it in the media store): its file's path. */
public interface ScreenshotListener {
    void onScreenshotTaken(String path);
}
