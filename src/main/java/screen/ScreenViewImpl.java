package screen;

/** A screen view that knows the activity hosting it. */
public abstract class ScreenViewImpl implements ScreenView {
    public Object host;
}
