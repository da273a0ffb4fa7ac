/*
 * Shares one registration for power-save mode broadcasts among several listeners, in the same way
 * as the battery level receiver. The first register call subscribes to the power-save change
 * action, and later calls only log that the receiver is already registered before adding their
 * listener. unregister drops a listener and unsubscribes when none remain. onReceive ignores the
 * intent's contents and asks PowerManager for the current mode, then forwards that mode to each
 * listener. All methods are synchronized on the receiver.
 */
package app.battery;

import app.config.FileIo;

import apm.log.ApmLogger;

import filters.ExceptionFilter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class PowerSaveModeReceiver extends BroadcastReceiver {
    public final ApmLogger logger = FileIo.getApmLogger();
    public final Context context;
    public final ArrayList listeners = new ArrayList();

    public PowerSaveModeReceiver(Context context) {
        this.context = context;
    }

    public final synchronized void register(BatteryStateListener listener) {
        try {
            ApmLogger apmLogger;
            // A non-empty list means the receiver is already subscribed, so this branch only logs
            // and falls through to the add below.
            if (this.listeners.size() > 0) {
                apmLogger = this.logger;
                String message = "PowerSaveModeBroadcast is already registered. Skipping re-registering";
                apmLogger.getClass();
                apmLogger.logInfo(message);
            } else {
                this.context.registerReceiver(this, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
                apmLogger = this.logger;
                String message2 = "PowerSaveModeReceiver registered on ".concat(listener.getClass().getSimpleName());
                apmLogger.getClass();
                apmLogger.logInfo(message2);
            }
            // Runs on both branches, so every call adds its listener once. Duplicates stay in the
            // list.
            this.listeners.add(listener);
        } catch (Exception e) {
            ApmLogger apmLogger2 = this.logger;
            String message3 = "Error: " + e.getMessage() + "While registering power saver mode receiver";
            apmLogger2.getClass();
            apmLogger2.logInfo(message3);
        }
    }

    public final synchronized void unregister(BatteryStateListener listener) {
        try {
            this.listeners.remove(listener);
            if (this.listeners.isEmpty()) {
                this.context.unregisterReceiver(this);
                ApmLogger apmLogger = this.logger;
                String message = "PowerSaveModeReceiver unregistered from " + listener.getClass().getSimpleName();
                apmLogger.getClass();
                apmLogger.logInfo(message);
            }
        } catch (Exception e) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, and that case is only logged. Every other exception goes to
            // ExceptionFilter.reportError.
            if (e instanceof IllegalArgumentException) {
                this.logger.logErrorAndInfo("unregister PowerSaveModeBroadcast got error");
            } else {
                ExceptionFilter.reportError("unregister PowerSaveModeBroadcast got error", 0, e);
            }
        }
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        // "power" is the Context.POWER_SERVICE name. The application context supplies the service,
        // not the receiver's own context.
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
        if (powerManager != null) {
            Iterator it = this.listeners.iterator();
            // isPowerSaveMode is queried again for each listener, not once per broadcast.
            while (it.hasNext()) {
                ((BatteryStateListener) it.next()).onPowerSaveModeChanged(powerManager.isPowerSaveMode());
            }
        }
    }
}
