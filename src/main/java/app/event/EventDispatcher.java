/*
 * Forwards service events to BugPlugin only when a "SendDataToRecordingService" entry exists in
 * the shared services map, and drops them otherwise. A failure while posting is logged under
 * "IBG-Core" instead of being thrown.
 */
package app.event;

import android.support.v4.media.d_2;

import com.instabug.bug.BugPlugin;

import java.util.HashMap;


public abstract class EventDispatcher {
    public static final HashMap services = new HashMap();

    public static final void post( ServiceEvent serviceEvent) {
        HashMap hashMap = services;
        RegistryEntry registryEntry = (RegistryEntry) hashMap.get("SendDataToRecordingService");
        if (registryEntry != null) {
            try {
                BugPlugin.postEvent(serviceEvent);
            } catch (Exception e) {
                d_2.y(e, new StringBuilder("Something went wrong while post event "), "IBG-Core");
            }
        }
    }
}
