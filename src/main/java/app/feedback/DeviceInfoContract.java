package app.feedback;

/** What the screens ask about the device they run on: its orientation and whether it is a tablet. */
public interface DeviceInfoContract {
    boolean isLandscape();

    boolean isTablet();
}
