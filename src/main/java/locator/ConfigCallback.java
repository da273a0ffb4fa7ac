package locator;

/** Creates the component that a service locator hands out. */
public interface ConfigCallback {
    Object createComponent();
}
