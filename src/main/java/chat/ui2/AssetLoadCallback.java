package chat.ui2;

import android.view.View;

import app.dispatch3.AssetDownloadListener;
import app.instabug.InstabugTaskHandler;
import app.monitoring.TaskRunnable;
import app.util2.RunnableTask;
import com.instabug.library.model.AssetEntity;
import logging.InstabugLog;

/**
 * Told when a chat asset is downloaded. Kind 0 (RunnableTask 9, a video message with only a remote
 * url): the downloaded file then stands in for the local path, as MessageListAdapter handles a video
 * it already has: the progress goes, the play button shows and opens the video, and the thumbnail is
 * read from the file.
 */
public final class AssetLoadCallback implements AssetDownloadListener {
    public final int kind;
    public final Object owner;

    public AssetLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDownloaded(AssetEntity asset) {
        RunnableTask task = (RunnableTask) owner;
        MessageListAdapter adapter = (MessageListAdapter) task.target;
        ChatMessage message = (ChatMessage) task.payload;
        MessageViewHolder holder = (MessageViewHolder) task.extra;
        String path = asset.file.getPath();
        // The download ends on a background thread; the views change on the main one.
        View anchor = holder.videoProgress != null ? holder.videoProgress : holder.videoPlayButton;
        if (anchor != null) {
            anchor.post(() -> {
                if (holder.videoProgress != null) {
                    holder.videoProgress.setVisibility(View.GONE);
                }
                if (holder.videoPlayButton != null) {
                    holder.videoPlayButton.setVisibility(View.VISIBLE);
                }
                if (holder.videoContainer != null) {
                    holder.videoContainer.setOnClickListener(new ActionClickListener(adapter, message, 1));
                }
            });
        }
        com.instabug.library.util.threading.d_2.p(new TaskRunnable(3, path, new InstabugTaskHandler(adapter, holder, 10)));
    }

    @Override
    public void onDownloadFailed(Throwable error) {
        InstabugLog.error("IBG-BR", "Asset Entity downloading got error", error);
    }
}
