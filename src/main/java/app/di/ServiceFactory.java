/*
 * Builds or fetches one Koin dependency per integer index. k takes the Koin Scope and switches on
 * the index fixed when the instance was created. It either returns an existing object
 * (AppContainer fields at indices 0, 1, 2 and 15, Instances.helper.appConfig at 21) or constructs
 * a new one, resolving constructor arguments from the scope by type with no qualifier and no
 * parameters. Some builders resolve types that other indices produce, such as CourseAccessMessages
 * from 4 for 5 and ErrorMessageMapper from 12 for 19, so those definitions must be reachable from
 * the same scope.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;

import app.attachment.capture.AppUpdatePresenter;
import app.attachment.capture.ArticleHtmlBuilder;
import app.attachment.capture.AudioWaveformRepository;
import app.attachment.capture.CaptureLauncher;
import app.attachment.capture.DeviceInfo;
import app.fillgaps.FillGapsHelperFactory;
import app.attachment.capture.HtmlRenderer;
import app.attachment.capture.MediaCaptureFactory;
import app.attachment.capture.MultipleOneAnalysisFormatter;
import app.attachment.capture.PicassoImageLoader;
import app.attachment.capture.PlaybackConnection;
import app.attachment.capture.RatingPresenter;
import app.attachment.capture.TimeFormatter;
import app.attachment.capture.UnitUpdaterFactory;
import app.contentviewer.ContentViewerDependencies;
import app.core.AppContainer;
import app.download.AppConfig;
import app.feedback.ButtonContent;
import app.feedback.ErrorMessageMapper;
import com.ixnolor.android.core.application.util.AndroidUtil;
import app.feedback.ImageLoader;
import app.files.CacheCleaner;
import app.instances.Instances;
import app.serialization.JsonSerialization;
import app.navigation.CourseAccessMessages;
import app.navigation.AppSettingsStore;
import app.player2.HtmlSource;
import app.question.ui.QuestionHandlerFactory;
import schedulers.SchedulerProvider;
import server.WebServer;
import app.storage.KeyValueStore;
import app.unit2.UnitErrorMessages;
import app.navigation.AppSettingsProvider;
import app.upload.AttachmentUploader;
import app.upload2.AttachmentUploadPresenter;
import crash.CrashLog;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;

import qs.m_2;
import qs.y_2;

import org.koin.core.scope.Scope;
import vs.b0_2;

/**
 * Koin single definitions; each instance creates or returns the dependency selected by its index.
 */
public final class ServiceFactory extends m_2 implements ps.c_2 {

    /**
     * Index 0 returns the container's jsonSerialization field rather than building anything.
     */
    public static final ServiceFactory CACHE_MANAGER = new ServiceFactory(0);

    public static final ServiceFactory FILL_GAPS_FACTORY = new ServiceFactory(1);

    /**
     * Index 2 returns the container's logger field.
     */
    public static final ServiceFactory LOG_ACCESS = new ServiceFactory(2);

    /**
     * Index 3 builds a CacheCleaner from the scope's AppConfig, Logger2 and FileUtil.
     */
    public static final ServiceFactory PRESENTER_FACTORY = new ServiceFactory(3);

    /**
     * Index 4 builds the CourseAccessMessages that index 5 looks up by type.
     */
    public static final ServiceFactory DATABASE_HELPER = new ServiceFactory(4);

    /**
     * Index 5 builds UnitErrorMessages.
     */
    public static final ServiceFactory DB_CONNECTION = new ServiceFactory(5);

    public static final ServiceFactory QUESTION_HANDLER_FACTORY = new ServiceFactory(6);

    public static final ServiceFactory CONTENT_VIEWER_DEPENDENCIES = new ServiceFactory(7);

    public static final ServiceFactory CAPTURE_LAUNCHER = new ServiceFactory(8);

    public static final ServiceFactory ARTICLE_HTML_BUILDER = new ServiceFactory(9);

    /**
     * Index 10 builds an AppThemeInitializer that takes no arguments.
     */
    public static final ServiceFactory APP_THEME_INITIALIZER = new ServiceFactory(10);

    public static final ServiceFactory ANALYSIS_FORMATTER = new ServiceFactory(11);

    public static final ServiceFactory ERROR_MESSAGE_MAPPER = new ServiceFactory(12);

    public static final ServiceFactory TIME_FORMATTER = new ServiceFactory(13);

    public static final ServiceFactory DEVICE_INFO = new ServiceFactory(14);

    /**
     * Index 15 returns the container's fileUtil field.
     */
    public static final ServiceFactory FILE_UTIL = new ServiceFactory(15);

    /**
     * Index 16 builds a WebViewSetup.
     */
    public static final ServiceFactory WEB_VIEW_SETUP = new ServiceFactory(16);

    /**
     * Index 17 builds an AppSettingsStore from KeyValueStore and EventBus.
     */
    public static final ServiceFactory DISCUSSION_FRAGMENT = new ServiceFactory(17);

    public static final ServiceFactory UNIT_UPDATER_FACTORY = new ServiceFactory(18);

    public static final ServiceFactory ATTACHMENT_UPLOAD_PRESENTER = new ServiceFactory(19);

    public static final ServiceFactory MEDIA_CAPTURE_FACTORY = new ServiceFactory(20);

    /**
     * Index 21 returns Instances.helper.appConfig, not an AppContainer field.
     */
    public static final ServiceFactory APP_CONFIG = new ServiceFactory(21);

    public static final ServiceFactory RATING_PRESENTER = new ServiceFactory(22);

    /**
     * Index 23 builds a WeakRefHolder with no arguments.
     */
    public static final ServiceFactory WEAK_REF_HOLDER = new ServiceFactory(23);

    public static final ServiceFactory APP_UPDATE_PRESENTER = new ServiceFactory(24);

    public static final ServiceFactory PLAYBACK_CONNECTION = new ServiceFactory(25);

    public static final ServiceFactory RECORDER_SERVICE_CONNECTION = new ServiceFactory(26);

    public static final ServiceFactory AUDIO_WAVEFORM_REPOSITORY = new ServiceFactory(27);

    public static final ServiceFactory PICASSO_IMAGE_LOADER = new ServiceFactory(28);

    public static final ServiceFactory HTML_RENDERER = new ServiceFactory(29);

    public static final ServiceFactory NAVIGATION_HOST_HOLDER = new ServiceFactory(30);

    public static final ServiceFactory SESSION_START_TIMER = new ServiceFactory(31);

    public static final ServiceFactory INITIAL_SYNC_WORKER = new ServiceFactory(32);

    public static final ServiceFactory VIEW_UTIL = new ServiceFactory(33);

    /**
     * Index 34 builds the WebServer that indices 5, 7 and 16 look up by type.
     */
    public static final ServiceFactory WEB_SERVER = new ServiceFactory(34);

    public static final ServiceFactory REPORT_LAUNCHER = new ServiceFactory(35);

    public static final ServiceFactory VIEW_PAGER_LISTENER = new ServiceFactory(36);

    public static final ServiceFactory FILE_LINK_DETECTOR = new ServiceFactory(37);

    public static final ServiceFactory OVERLAY_CONTROLLER = new ServiceFactory(38);

    public static final ServiceFactory PLAYER_SETTINGS = new ServiceFactory(39);

    /**
     * Chosen once in the constructor; being final, it fixes which branch of k every call takes.
     */
    public final int index;

    public ServiceFactory(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        // A first argument that is not a Scope throws ClassCastException here, before any case
        // runs.
        Scope scope = (Scope) arg1;
        // Cases 0, 1, 2 and 15 hand back fields of this one shared instance, so every caller of
        // those indices gets the same objects for as long as the fields hold them.
        AppContainer container = AppContainer.INSTANCE;

        switch (index) {
            case 0:
                return container.jsonSerialization;

            case 1:
                return container.fillGapsHelperFactory;

            case 2:
                return container.logger;

            case 3:
                // Resolved in order AppConfig, Logger2, FileUtil; if any has no definition, Koin's
                // get throws and no CacheCleaner is built.
                return new CacheCleaner(
                        (AppConfig) scope.get(y_2.a(AppConfig.class), null, null),
                        (Logger2) scope.get(y_2.a(Logger2.class), null, null),
                        (FileUtil) scope.get(y_2.a(FileUtil.class), null, null)
                );

            case 4:
                // The same b0_2.d(scope) call feeds indices 4, 5, 9, 11, 12, 13, 14, 25, 26, 27
                // and 33.
                return new CourseAccessMessages(b0_2.d(scope));

            // Requests a CourseAccessMessages, the type index 4 builds, so both definitions are
            // needed together. The session bootstrap comes straight from
            // KoinModules.dependencies, not through scope.a.
            case 5:
                // Java evaluates the arguments left to right, so all four scope lookups run before
                // createSessionBootstrap() is called, and a missing definition throws before that
                // call.
                return new UnitErrorMessages(
                        b0_2.d(scope),
                        (JsonSerialization) scope.get(y_2.a(JsonSerialization.class), null, null),
                        (FileUtil) scope.get(y_2.a(FileUtil.class), null, null),
                        (WebServer) scope.get(y_2.a(WebServer.class), null, null),
                        (CourseAccessMessages) scope.get(y_2.a(CourseAccessMessages.class), null, null),
                        KoinModules.dependencies.createSessionBootstrap()
                );

            case 6:
                // Resolves nothing from the scope.
                return new QuestionHandlerFactory();

            case 7:
                // Both arguments are types that indices 34 and 21 supply.
                return new ContentViewerDependencies(
                        (WebServer) scope.get(y_2.a(WebServer.class), null, null),
                        (AppConfig) scope.get(y_2.a(AppConfig.class), null, null)
                );

            case 8:
                return new CaptureLauncher((EventBus) scope.get(y_2.a(EventBus.class), null, null));

            case 9:
                return new ArticleHtmlBuilder(b0_2.d(scope));

            case 10:
                return new app.navigation.AppThemeInitializer();

            // The unit repository is taken from KoinModules.dependencies directly, as in
            // case 18, and case 22 takes its unit list use case the same way, bypassing scope.a.
            case 11:
                // Needs the FillGapsHelperFactory type that index 1 supplies, alongside HtmlSource
                // and SchedulerProvider from the scope.
                return new MultipleOneAnalysisFormatter(
                        b0_2.d(scope),
                        (HtmlSource) scope.get(y_2.a(HtmlSource.class), null, null),
                        (SchedulerProvider) scope.get(y_2.a(SchedulerProvider.class), null, null),
                        KoinModules.dependencies.getTestUnitRepository(),
                        (FillGapsHelperFactory) scope.get(y_2.a(FillGapsHelperFactory.class), null, null)
                );

            case 12:
                // The ErrorMessageMapper built here is the type index 19 resolves.
                return new ErrorMessageMapper(b0_2.d(scope));

            case 13:
                return new TimeFormatter(b0_2.d(scope));

            case 14:
                return new DeviceInfo(b0_2.d(scope));

            case 15:
                return container.fileUtil;

            case 16:
                // Five lookups by type, the WebServer from index 34 among them.
                return new app.webview.WebViewSetup(
                        (Logger2) scope.get(y_2.a(Logger2.class), null, null),
                        (HtmlSource) scope.get(y_2.a(HtmlSource.class), null, null),
                        (WebServer) scope.get(y_2.a(WebServer.class), null, null),
                        (EventBus) scope.get(y_2.a(EventBus.class), null, null),
                        (AndroidUtil) scope.get(y_2.a(AndroidUtil.class), null, null)
                );

            case 17:
                // Index 22 resolves the same KeyValueStore type.
                return new AppSettingsStore(
                        (KeyValueStore) scope.get(y_2.a(KeyValueStore.class), null, null),
                        (EventBus) scope.get(y_2.a(EventBus.class), null, null)
                );

            case 18:
                // Logger2 is resolved from the scope before getTestUnitRepository() is called.
                return new UnitUpdaterFactory(
                        (Logger2) scope.get(y_2.a(Logger2.class), null, null),
                        KoinModules.dependencies.getTestUnitRepository()
                );

            // The upload use case comes from the data module's root scope, not through scope.a.
            case 19:
                // Resolves Context, ButtonContent, ContentResolver and the ErrorMessageMapper from
                // index 12, then calls getServerApiHolder() last.
                return new AttachmentUploadPresenter(
                        (Context) scope.get(y_2.a(Context.class), null, null),
                        (ButtonContent) scope.get(y_2.a(ButtonContent.class), null, null),
                        (ContentResolver) scope.get(y_2.a(ContentResolver.class), null, null),
                        (ErrorMessageMapper) scope.get(y_2.a(ErrorMessageMapper.class), null, null),
                        KoinModules.dependencies.getServerApiHolder()
                );

            case 20:
                // Five lookups by type; FileUtil is also the type index 15 returns.
                return new MediaCaptureFactory(
                        (Logger2) scope.get(y_2.a(Logger2.class), null, null),
                        (EventBus) scope.get(y_2.a(EventBus.class), null, null),
                        (FileUtil) scope.get(y_2.a(FileUtil.class), null, null),
                        (AndroidUtil) scope.get(y_2.a(AndroidUtil.class), null, null),
                        (AttachmentUploader) scope.get(y_2.a(AttachmentUploader.class), null, null)
                );

            case 21:
                // If appConfig is null at the time of the call, k returns null for this index.
                return Instances.helper.appConfig;

            case 22:
                // Six positional arguments; getUnitListUseCase() runs between the CrashLog and
                // EventBus lookups.
                return new RatingPresenter(
                        (ButtonContent) scope.get(y_2.a(ButtonContent.class), null, null),
                        (AppConfig) scope.get(y_2.a(AppConfig.class), null, null),
                        (KeyValueStore) scope.get(y_2.a(KeyValueStore.class), null, null),
                        (CrashLog) scope.get(y_2.a(CrashLog.class), null, null),
                        KoinModules.dependencies.getUnitListUseCase(),
                        (EventBus) scope.get(y_2.a(EventBus.class), null, null)
                );

            case 23:
                return new app.attachment.capture.WeakRefHolder();

            case 24:
                return new AppUpdatePresenter(
                        (AppSettingsProvider) scope.get(y_2.a(AppSettingsProvider.class), null, null),
                        (ButtonContent) scope.get(y_2.a(ButtonContent.class), null, null)
                );

            case 25:
                return new PlaybackConnection(b0_2.d(scope));

            case 26:
                return new com.ixnolor.android.core.application.util.impl.RecorderServiceConnection(b0_2.d(scope));

            case 27:
                return new AudioWaveformRepository(
                        b0_2.d(scope),
                        (SchedulerProvider) scope.get(y_2.a(SchedulerProvider.class), null, null)
                );

            case 28:
                // Index 19 resolves the same Context type.
                return new PicassoImageLoader(
                        (Context) scope.get(y_2.a(Context.class), null, null),
                        (EventBus) scope.get(y_2.a(EventBus.class), null, null)
                );

            case 30:
                // Indices 30, 31 and 32 build objects with no arguments and read nothing from the
                // scope.
                return new presenters.DefaultNavigationHostHolder();

            case 31:
                return new implementations.DefaultSessionStartTimer();

            case 32:
                return new implementations.DefaultInitialSyncWorker();

            case 33:
                return new feedback.ViewUtil(b0_2.d(scope));

            // Serves the offline content folder (files/unit-content) on a free loopback port.
            case 34:
                // Resolves FileUtil, then AppConfig, which is cast to CourseListConfig to read
                // contentType, so the bound AppConfig must be a CourseListConfig or this throws
                // ClassCastException. getFile's result and 0 go to the WebServer constructor.
                return new WebServer(((FileUtil) scope.get(y_2.a(FileUtil.class), null, null)).getFile(((app.course.config.CourseListConfig) scope.get(y_2.a(AppConfig.class), null, null)).contentType), 0);

            // The test report screen's page loader.
            case 35:
                return new app.testreport.ReportLauncher();

            // The unit player's page changes, shared by the player and its pages.
            case 36:
                return new app.unit.events.ViewPagerListener();

            // Tells file links from other links (the document handler's FileLinkDetector).
            case 37:
                return new filelinkdetection.DefaultFileLinkDetector();

            // The overlay shown over the screen (the assignment page leaves back presses to it).
            case 38:
                return new app.overlay.DefaultOverlayController();

            // The media settings the test report's view model is built with.
            case 39:
                return new app.player2.PlayerSettings();

            // Reached by index 29 (HTML_RENDERER) and by any index outside 0 to 39.
            default:
                // Needs ImageLoader and Logger2 from the scope.
                return new HtmlRenderer(
                        (ImageLoader) scope.get(y_2.a(ImageLoader.class), null, null),
                        (Logger2) scope.get(y_2.a(Logger2.class), null, null)
                );
        }
    }
}
