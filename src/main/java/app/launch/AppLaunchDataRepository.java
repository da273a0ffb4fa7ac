/*
 * Holds mutable launch state shared by the tracker and its runnables: flags for the launch's
 * progress and a map of stage details keyed by stage. Construction seeds the APP_CREATION stage
 * with start times taken at that moment.
 */
package app.launch;

import app.metrics.AppLaunchStageDetails;
import app.launchdata.AppLaunchEntry;

import java.util.HashMap;

public final class AppLaunchDataRepository {
    public AppLaunchEntry pendingAppLaunch;
    public boolean hadBackgroundLaunch = false;
    public boolean isActivityStarted = false;
    public boolean isAwaitingCreation = true;
    public boolean isEnabled;
    public boolean isFirstLaunch = true;
    /** Whether the app called the end of its app launch (the launch parameters then carry eal_mus). */
    public boolean endAppLaunchCalled;
    public final HashMap appLaunchStages;

    public AppLaunchDataRepository() {
        HashMap hashMap = new HashMap();
        this.appLaunchStages = hashMap;
        AppLaunchStageDetails appLaunchStageDetails = new AppLaunchStageDetails(15, 0L, 0L, null);
        // Wall-clock start in microseconds (milliseconds times 1000), stored next to a monotonic
        // start from nanoTime divided by 1000, so 2,500,000 ns becomes 2,500 us.
        appLaunchStageDetails.stageStartTimeStampMicro = System.currentTimeMillis() * 1000;
        appLaunchStageDetails.stageStartTimeMicro = System.nanoTime() / 1000;
        hashMap.put(com.instabug.apm.model.a_2.APP_CREATION, appLaunchStageDetails);
    }
}
