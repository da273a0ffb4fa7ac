package app.dispatch3;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An asset download in progress and the listeners (weakly held) that wait on it. */
public class PendingAsset {
    public final List<WeakReference<AssetDownloadListener>> callbacks = new CopyOnWriteArrayList<>();
}
