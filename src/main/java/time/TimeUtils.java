package time;

/** The clock as the stored records keep it: whole seconds. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static int nowSeconds() {
        return (int) CurrentTimeKt.currentTimeSeconds();
    }
}
