// Stands in for an RxJava Action under an obfuscated name: kind 10 runs the SDK's uuid migration
// (com.instabug.library.g_2 kind 15) from the old uuid to the new one.
package fc;

import io.reactivex.rxjava3.functions.Action;

public final class c_2 implements Action {
    public final Object action;
    public final String newUuid;
    public final String oldUuid;
    public final int kind;

    public c_2(Object action, String newUuid, String oldUuid, int kind) {
        this.action = action;
        this.newUuid = newUuid;
        this.oldUuid = oldUuid;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((com.instabug.library.g_2) action).migrateUuid(oldUuid, newUuid);
    }
}
