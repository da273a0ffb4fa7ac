package navigation;

/**
 * A destination of the navigator; its key names the fragment and its back-stack entry.
 */
public interface Screen {
    String getScreenKey();
}
