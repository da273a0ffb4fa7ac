package app.launchdata;

import java.util.Map;

/** One app launch as the APM stores and sends it: its type (cold, warm, hot), screen, times in µs and attributes. */
public final class AppLaunchEntry {
    public long id;
    public String name;
    public String screenName;
    public long startTime;
    public long duration;
    public Map attributes;
}
