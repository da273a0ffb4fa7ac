// Stands in for AppCompat TwilightManager.TwilightState under the name the code calls: whether it is night, and the
// times around it (ms), with when the state must be worked out again.
package apm.store;

public final class TwilightState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
