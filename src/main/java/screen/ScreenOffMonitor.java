package screen;

/** What watches for the screen going off (ScreenOffReceiver); it is registered once and told whom to notify. */
public interface ScreenOffMonitor {
}
