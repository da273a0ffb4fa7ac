package app.dispatch3;

import com.instabug.library.model.AssetEntity;

/** Told when an asset it waits on is downloaded or fails to download. */
public interface AssetDownloadListener {
    void onDownloaded(AssetEntity asset);

    void onDownloadFailed(Throwable error);
}
