package app.lifecycle4;

import android.content.Context;

import events.CoreEvent;

/**
 * Lifecycle callbacks for a component driven by SDK core events.
 */
public interface Lifecycle {

    /**
     * Process system core event.
     *
     * @param sdkCoreEvent Core event to handle
     */
    void onSdkCoreEvent(CoreEvent sdkCoreEvent);

    /**
     * RallaTorLifecycle does work only on attach and on core events; its other callbacks are
     * empty.
     */
    void onAttach(Context context);

    void onDetach();

    void onStart(Context context);

    void onResume();

    void onPause();
}
