package details;

import app.bugreport.TaggedHandler;
import app.coroutine.CompletionListener;

/**
 * TaggedHandler.fetchDetails' work, queued on the SDK's database: the handler's logs are written to its file
 * (exportLogs). The listener has no member to call yet, so it is only kept.
 */
public final class FetchDetailsTask implements Runnable {
    public final TaggedHandler handler;
    public final CompletionListener listener;

    public FetchDetailsTask(TaggedHandler handler, CompletionListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        handler.exportLogs(com.instabug.library.InstabugCore.getContext());
    }
}
