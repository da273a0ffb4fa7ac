package app.files;

import app.content.ContentStore;
import app.download.AppConfig;
import logging.Logger2;
import platform.FileUtil;

/** The app module's content store: the app's settings, its log and the file helper that clear cached files. */
public final class CacheCleaner implements ContentStore {
    public final AppConfig appConfig;
    public final Logger2 logger;
    public final FileUtil fileUtil;

    public CacheCleaner(AppConfig appConfig, Logger2 logger, FileUtil fileUtil) {
        this.appConfig = appConfig;
        this.logger = logger;
        this.fileUtil = fileUtil;
    }
}
