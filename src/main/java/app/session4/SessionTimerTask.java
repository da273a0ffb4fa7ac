/*
 * Timer job that, when it fires, asks OfflineSyncManager to submit units with the flag given at
 * construction: kind 0 submits completed units and any other kind submits viewed units. A
 * java.util.TimerTask can be scheduled only once, so each run needs a new instance.
 */
package app.session4;

import java.util.TimerTask;

public final class SessionTimerTask extends TimerTask {
    public final boolean flag;
    public final OfflineSyncManager owner;

    public final int kind;

    public SessionTimerTask(OfflineSyncManager owner, boolean flag, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int switchValue = kind;
        boolean flag = this.flag;
        OfflineSyncManager owner = this.owner;

        switch (switchValue) {
            case 0: {
                owner.submitCompletedUnits(flag);
                break;
            }

            default: {
                owner.submitViewedUnits(flag);
            }
        }
    }
}
