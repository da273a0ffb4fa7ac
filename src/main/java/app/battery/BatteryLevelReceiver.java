/*
 * Shares one system registration for battery-change broadcasts among any number of listeners. The
 * first register call subscribes this receiver with the stored context, and every call appends the
 * listener. unregister removes a listener and unsubscribes once the list is empty. onReceive reads
 * the level extra and forwards it to each listener in list order. All three methods synchronize on
 * the receiver, so the list cannot change while a broadcast is being delivered.
 */
package app.battery;

import app.config.FileIo;

import apm.log.ApmLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Iterator;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final ApmLogger logger = FileIo.getApmLogger();
    public final Context context;
    /**
     * Raw list that allows duplicates: a listener registered twice gets each level twice and needs
     * two unregister calls, because ArrayList.remove drops only the first match.
     */
    public final ArrayList listeners = new ArrayList();

    public BatteryLevelReceiver(Context context) {
        this.context = context;
    }

    /** The first listener registers the receiver for battery changes; later ones only join. */
    public final synchronized void register(BatteryStateListener listener) {
        try {
            if (this.listeners.isEmpty()) {
                this.context.registerReceiver(this, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                this.logger.logInfo("batteryLevelReceiver registered on " + listener.getClass().getSimpleName());
            }
            // If registerReceiver throws, this add is skipped, so the list stays empty and the
            // next register call tries to subscribe again.
            this.listeners.add(listener);
        } catch (Exception e) {
            this.logger.logInfo("Error: " + e.getMessage() + "While registering battery level receiver");
        }
    }

    public final synchronized void unregister(BatteryStateListener listener) {
        // A null listener returns early, so the list and the registration are left unchanged.
        if (listener == null) {
            return;
        }
        try {
            this.listeners.remove(listener);
            if (this.listeners.isEmpty()) {
                this.context.unregisterReceiver(this);
                ApmLogger apmLogger = this.logger;
                String message = "batteryLevelReceiver unregistered from " + listener.getClass().getSimpleName();
                apmLogger.getClass();
                apmLogger.logInfo(message);
            }
        } catch (Exception e) {
            ApmLogger apmLogger2 = this.logger;
            String message2 = "Error: " + e.getMessage() + "While unregistering battery level receiver";
            apmLogger2.getClass();
            apmLogger2.logInfo(message2);
        }
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing level extra reads as 0, and listeners receive that 0 like any other level.
            int level = intent.getIntExtra("level", 0);
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((BatteryStateListener) it.next()).onBatteryLevelChanged(level);
            }
        }
    }
}
