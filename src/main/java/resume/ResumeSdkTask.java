package resume;

import app.velnetra.ThrowingTask;

import com.instabug.library.Feature;
import com.instabug.library.d0_2;
import com.instabug.library.h_2;

import sdkstate.PauseFlags;

/**
 * A task of the SDK's public calls, run in the background through InstabugUtils.executeOnBackground.
 * Kind 29 is "Instabug.resumeSdk": a built SDK that was paused is enabled again.
 */
public final class ResumeSdkTask implements ThrowingTask {
    public final int kind;

    public ResumeSdkTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
                if (h_2.f()) {
                    d0_2.h().c("INSTABUG", Feature.State.ENABLED);
                    PauseFlags.disabledForLowStorage = false;
                    // Pausing set the core DISABLED and unregistered its receiver of the user's last contact and its network callback: all are undone.
                    com.instabug.library.c0_2 core = h_2.a().a;
                    core.j(com.instabug.library.InstabugState.ENABLED);
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(core.o())
                            .registerReceiver(core.a, new android.content.IntentFilter("User last contact at changed"));
                    network.NetworkMonitor.register(core.o());
                }
                return;
            default:
                return;
        }
    }
}
