package com.instabug.library.model;

import java.io.File;

/** An asset the SDK downloads (by its key) and the file it is kept in. */
public class AssetEntity {
    /** The kinds of asset. */
    public enum AssetType {
        IMAGE
    }

    public final String key;
    public final File file;

    public AssetEntity(String key, File file) {
        this.key = key;
        this.file = file;
    }
}
