package app.dispatch3;

import java.util.concurrent.ConcurrentHashMap;

/** The assets being downloaded (by key) and the in-memory cache of those already downloaded. */
public final class AssetDownloads {
    public static final ConcurrentHashMap<String, PendingAsset> downloadingAssets = new ConcurrentHashMap<>();

    private static MemoryCacheStore assetsCache;

    private AssetDownloads() {
    }

    public static synchronized MemoryCacheStore getAssetsCache() {
        if (assetsCache == null) {
            assetsCache = new MemoryCacheStore("assets_memory_cache");
        }
        return assetsCache;
    }
}
