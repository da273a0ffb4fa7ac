package androidx.fragment.app;

import app.dispatch3.AssetDownloadListener;
import app.tasks.DispatchTask;
import com.instabug.library.model.AssetEntity;

/**
 * Stands in for the obfuscated callback that DispatchTask kind 3 hands to the asset fetch: it keeps
 * the task it was made for and the outcome of the fetch.
 */
public final class u_2 implements AssetDownloadListener {
    public final DispatchTask task;
    public AssetEntity asset;
    public Throwable error;

    public u_2(DispatchTask task) {
        this.task = task;
    }

    @Override
    public void onDownloaded(AssetEntity asset) {
        this.asset = asset;
    }

    @Override
    public void onDownloadFailed(Throwable error) {
        this.error = error;
    }
}
