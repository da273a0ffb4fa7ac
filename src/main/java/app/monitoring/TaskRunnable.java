package app.monitoring;

import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import session3.UserAccountsStore;

/**
 * A task on the stored accounts, by kind. 14: the account just signed in becomes the active one: it
 * takes the place of the stored entry for the same account (same id and domain) or is added last,
 * every other account is made inactive, and the list is saved. 6: a pool thread's task as its
 * NamedThreadFactory wraps it (the factory, the runnable): runs the runnable. 5: the monitoring
 * store's delayed flush (the scheduler holder, the store's flush job): the data waiting in the holder
 * is taken and handed to the flush job. 3: a chat video's thumbnail (the video's local path, the
 * callback): its first frame, handed to the callback on the main thread.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object store;
    public final Object account;

    public TaskRunnable(int kind, UserAccountsStore store, UserAccountJson account) {
        this.kind = kind;
        this.store = store;
        this.account = account;
    }

    public TaskRunnable(int kind, Object target, Runnable runnable) {
        this.kind = kind;
        this.store = target;
        this.account = runnable;
    }

    public TaskRunnable(int kind, String path, app.common.ui.BitmapCallback callback) {
        this.kind = kind;
        this.store = path;
        this.account = callback;
    }

    public TaskRunnable(int kind, app.scheduling.LoggingSchedulerHolder holder, app.ui.CallbackDispatcher flush) {
        this.kind = kind;
        this.store = holder;
        this.account = flush;
    }

    @Override
    public void run() {
        if (kind == 5) {
            Object pending = ((app.scheduling.LoggingSchedulerHolder) store).pendingLog.getAndSet(null);
            if (pending != null) {
                ((app.ui.CallbackDispatcher) account).accept(pending);
            }
            return;
        }
        if (kind == 3) {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            android.graphics.Bitmap frame = null;
            try {
                retriever.setDataSource((String) store);
                frame = retriever.getFrameAtTime();
            } catch (RuntimeException error) {
                // An unreadable video gives no thumbnail; the callback gets null.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final android.graphics.Bitmap thumbnail = frame;
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(() -> ((app.common.ui.BitmapCallback) account).onBitmapReady(thumbnail));
            return;
        }
        if (kind == 6) {
            ((Runnable) account).run();
            return;
        }
        UserAccountsStore store = (UserAccountsStore) this.store;
        UserAccountJson account = (UserAccountJson) this.account;
        List accounts = new ArrayList();
        boolean replaced = false;
        for (Object stored : store.accounts) {
            UserAccountJson entry = (UserAccountJson) stored;
            if (entry.getId() == account.getId() && Objects.equals(entry.getTitle(), account.getTitle())) {
                accounts.add(account);
                replaced = true;
            } else {
                entry.setActive(false);
                accounts.add(entry);
            }
        }
        if (!replaced) {
            accounts.add(account);
        }
        store.saveAccounts(accounts);
    }
}
