/*
 * Runnable whose work depends on kind. Kind 0, unless FileIo.isDisabled() is true, passes a kind-1
 * copy with the same owner and code to d_2.r and then calls owner.c(). Any other kind submits
 * SessionFinishTask(code, owner, 2) through o_2.a() when that is non-null. CoreEventHandler
 * creates the kind-0 instance, so the two kinds run as a chain.
 */
package app.events2;

import app.config.FileIo;

import androidx.appcompat.widget.m_2;

import com.instabug.library.o_2;
import com.instabug.library.util.threading.d_2;

import sessiontasks.SessionFinishTask;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final m_2 owner;
    public final int code;

    public EventRunnable(m_2 owner, int code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int code = this.code;
        m_2 owner = this.owner;
        switch (kind) {
            case 0:
                if (!FileIo.isDisabled()) {
                    d_2.r(new EventRunnable(owner, code, 1));
                    owner.c();
                }
                return;
            default: {
                o_2 n = o_2.a();
                if (n != null) {
                    n.c(new SessionFinishTask(code, owner, 2));
                }
                return;
            }
        }
    }
}
