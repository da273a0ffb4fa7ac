package app.unit.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.v2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.AccountData;
import account.AccountHolder;
import actions.AppActions;
import activity.BaseActivity;
import animations.AnimationSettings;
import app.api.ApiService;
import appupdate.UpdateInfo;
import argsfactory.ArgsFactory;
import assignments.AssignmentArgs;
import app.assignment.AssignmentFragment;
import auth.SessionManager;
import app.ui.binding.SheetViewBinding;
import bindings.SpinnerBinding;
import callbacks.CompletionCallback;
import closing.Closer;
import common.Failure;
import companions.FragmentCompanion;
import compat.CompatibilityMode;
import completion.CompletionArgs;
import config.SettingsStore;
import connectivity.ConnectivityChanged;
import connectivity.ConnectivityEvent;
import connectivity.ConnectivityState;
import kotlin.Unit;
import base.Pair2;
import courses.Course;
import creators.WebFragmentCreator;
import dialog.DialogButton;
import app.dialog.DialogPresenter;
import dialogs.DialogController;
import dialogutil.Dialogs;
import documents.DocumentUrls;
import domain.DomainEntity;
import app.download.ApiErrorDownloadError;
import download.DownloadError;
import com.ixnolor.android.core.domain.entities.app.Phase;
import download.SearchQuery;
import endpoints.UnitUrls;
import errorui.UnitErrorFragment;
import exchange.Exchange;
import factories.ApiErrorMappings;
import factories.UnitFragmentFactory;
import app.errors.ErrorDescription;
import files.ContentStorage;
import functions.Callback1;
import handlers.UpdateDialogHandler;
import items.ListItem;
import app.serialization.JsonSerialization;
import lang.Extensions;
import lang.FunctionBase;
import app.unit5.YoutubeUnitFragment;
import links.LinkPolicy;
import local.LocalDatabase;
import mappers.Mappers;
import messages.StepMessage;
import model.Availability;
import model.BlockedRestriction;
import app.unit.model.CaptionSettings;
import model.ConnectionRestriction;
import model.DelayRestriction;
import model.DownloadStatus;
import model.GeneralRestriction;
import model.LimitRestriction;
import model.LoginRestriction;
import model.PermissionRestriction;
import model.RemoteContent;
import app.unit.model.AvailabilityState;
import model.ScheduleRestriction;
import model.ScormData;
import model.ScormSession;
import model.SessionInfo;
import model.UnitEntity;
import model.UnitSettings;
import net.Connection;
import optional.Holder;
import pdf.PdfState;
import app.unit.pdf.UnitPdfFragment;
import prefs.Preferences;
import progress.ProgressTracker;
import test.unit.UnitTestBeginEndFragment;
import reactive.Request;
import realmmap.DownloadStatusMapper;
import records.CachedRecord;
import scorm.ScormArgs;
import scorm.ScormViewModel;
import app.sheet.SheetController;
import search.RecentSearchRecord;
import serialization.JsonParser;
import services.ConnectivityMonitor;
import services.EventTracker;
import services.MediaPlayerView;
import services.TrackedEvent;
import services.UpdatePrompter;
import services.VolumeChange;
import session.SessionArgs;
import app.ilt.unit.IltUnitFragment;
import session.SessionViewModel;
import sheet.CollapsibleSection;
import sheet.SheetDragHelper;
import storage.LocalContentStorage;
import suppliers.ArgsSupplier;
import text.NumberParsing;
import text.StringSplit;
import unitcontent.UnitContentFragment;
import urls.UnitUrlProvider;
import urlutil.UrlParser;
import util.Helpers;
import app.units.video.PlaybackController;
import viewer.DocumentViewerFragment;
import web.WebArgs;
import web.WebUnitFragment;
import web.WebViewModel;

import io.realm.v_2;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.MainActivity;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;
import app.download.DownloadProgress;
import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.domain.network.ForceSignOutReason;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsEntryJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestRequestJson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

// One class for many small callbacks: kind selects the behaviour, captured is the object it works on.
public final class UnitStateLambda extends FunctionBase implements Callback1 {
    /**
     * Selects the behaviour in invoke, write, onMapResult and request. Kinds 7, 11 and 17 go to
     * onMapResult, where 17 reaches its default branch. Kinds 20 to 24 go to write, where 24
     * reaches its default. Kinds 25 to 28 go to request, where 28 reaches its default. Any kind
     * above 28 gets the string form in invoke.
     */
    public final int kind;
    /**
     * Its type is fixed by kind and cast only when the callback runs. A wrong type therefore fails
     * with ClassCastException at invocation, not at construction.
     */
    public final Object captured;

    public UnitStateLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        super(1);
    }

    /**
     * Kinds 25 to 27 map to their own endpoints. Every other kind, including 28, sends a message,
     * so captured must then be a MessageToSendJson.
     */
    public final Request request(ApiService api) {
        switch (kind) {
            case 25:
                return api.initiateTest((InitiateTestRequestJson) captured);
            case 26:
                return api.postDiscussionTopic((DiscussionTopicToPostJson) captured);
            case 27:
                return api.sendDiscussionReply((DiscussionReplyToSendJson) captured);
            default:
                return api.sendMessage((MessageToSendJson) captured);
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LoadState phase = (LoadState) arg;
                UnitContainerFragment fragment = (UnitContainerFragment) captured;
                // The window flag is recomputed only when the phase differs from the previous one,
                // so repeated emissions of the same phase leave it alone. It is on for a
                // downloading phase and off for any other.
                if (!Objects.equals(phase, fragment.currentFragment)) {
                    boolean downloading = phase instanceof Downloading;
                    if (fragment.isAdded()) {
                        Object activity = fragment.getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).setWindowFlag(128, downloading);
                        }
                    }
                }
                // Stored before rendering, so the next comparison uses this phase even when
                // rendering below returns early.
                fragment.currentFragment = phase;
                if (phase instanceof Downloading) {
                    fragment.getBinding().errorLayout.setVisibility(View.GONE);
                    DownloadProgress state = ((Downloading) phase).progress;
                    // A downloading phase with no progress, or with a phase other than DOWNLOADING
                    // or POST_PROCESSING, falls through to showing the content and hiding the
                    // progress bar.
                    if (state != null) {
                        Phase downloadPhase = state.phase;
                        if (downloadPhase == Phase.DOWNLOADING
                                || downloadPhase == Phase.POST_PROCESSING) {
                            fragment.setContentVisible(false);
                            fragment.setProgressVisible(true);
                            Phase currentPhase = state.phase;
                            fragment.getBinding().progressBar.setProgress(state.progressPercent);
                            fragment.getBinding().textProgress
                                    .setText(fragment.getString(currentPhase == Phase.POST_PROCESSING
                                            ? R.string.unit_processing : R.string.unit_downloading));
                            // Returning here keeps the content hidden while the bar is shown.
                            return done;
                        }
                    }
                    fragment.setContentVisible(true);
                    fragment.setProgressVisible(false);
                } else if (phase instanceof Error) {
                    ErrorDescription failure = ((Error) phase).error;
                    if (failure instanceof Download) {
                        coroutines.CoroutineUtils error = ((Download) failure).downloadError;
                        UnitErrorFragment errorFragment;
                        if (Objects.equals(error, DownloadError.INTERNAL)
                                || Objects.equals(error, DownloadError.FILE_SYSTEM)
                                || Objects.equals(error, DownloadError.INVALID_STATE)
                                || Objects.equals(error, DownloadError.MISSING_METADATA)) {
                            UnitFragmentFactory factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_internal);
                            errorFragment = FragmentCompanion.errorFragment(message);
                        } else if (error instanceof ApiErrorDownloadError) {
                            UnitFragmentFactory factory = fragment.fragmentFactory();
                            ApiErrorCategory category = ((ApiErrorDownloadError) error).category;
                            // A null category becomes -1 and gets the generic error. Otherwise
                            // ApiErrorMappings turns the category's ordinal into case 1 to 6. A
                            // category without a mapped case also gets the generic error.
                            switch (category == null ? -1
                                    : ApiErrorMappings.$SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory[category.ordinal()]) {
                                case 1:
                                    errorFragment = factory.restrictionError(new BlockedRestriction(null));
                                    break;
                                case 2:
                                    errorFragment = factory.restrictionError(LoginRestriction.INSTANCE);
                                    break;
                                case 3:
                                    errorFragment = factory.restrictionError(PermissionRestriction.INSTANCE);
                                    break;
                                case 4:
                                    errorFragment = factory.restrictionError(LimitRestriction.INSTANCE);
                                    break;
                                case 5:
                                    errorFragment = factory.restrictionError(new ScheduleRestriction(null));
                                    break;
                                case 6:
                                    errorFragment = factory.restrictionError(ConnectionRestriction.INSTANCE);
                                    break;
                                default:
                                    errorFragment = factory.genericError();
                                    break;
                            }
                        } else if (Objects.equals(error, DownloadError.NETWORK)
                                || Objects.equals(error, DownloadError.TIMEOUT)
                                || Objects.equals(error, DownloadError.INTERRUPTED)
                                || Objects.equals(error, DownloadError.SERVER)) {
                            errorFragment = fragment.fragmentFactory().genericError();
                        } else if (Objects.equals(error, DownloadError.NOT_FOUND)) {
                            UnitFragmentFactory factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_not_found_on_server);
                            errorFragment = FragmentCompanion.errorFragment(message);
                        } else if (Objects.equals(error, DownloadError.HTML_CONTENT)) {
                            UnitFragmentFactory factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_html_content);
                            errorFragment = FragmentCompanion.errorFragment(message);
                        } else if (Objects.equals(error, DownloadError.UNSUPPORTED)) {
                            errorFragment = fragment.fragmentFactory().restrictionError(GeneralRestriction.UNSUPPORTED);
                        } else if (Objects.equals(error, DownloadError.VIMEO_PRIVATE)) {
                            UnitFragmentFactory factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_vimeo_private);
                            errorFragment = FragmentCompanion.errorFragment(message);
                        } else if (Objects.equals(error, DownloadError.DECOMPRESSION)) {
                            UnitFragmentFactory factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_decompressing);
                            errorFragment = FragmentCompanion.errorFragment(message);
                        } else if (Objects.equals(error, DownloadError.CANCELLED)) {
                            // A cancelled download restores the content instead of showing an
                            // error, and returns before showFragment.
                            fragment.setProgressVisible(false);
                            fragment.setContentVisible(true);
                            return done;
                        } else {
                            // Any DownloadError not matched above throws, so a new error value
                            // needs its own branch here.
                            throw new androidx.fragment.app.y_2(12, 0);
                        }
                        fragment.showUnitFragment(errorFragment);
                    } else {
                        UnitErrorFragment errorFragment;
                        // UNAVAILABLE, UNKNOWN and NOT_FOUND each show an error. Any other failure
                        // returns and leaves the current view unchanged.
                        if (Objects.equals(failure, ContentFailure.UNAVAILABLE)) {
                            errorFragment = fragment.fragmentFactory().unavailableError();
                        } else if (Objects.equals(failure, ContentFailure.UNKNOWN)) {
                            errorFragment = fragment.fragmentFactory().genericError();
                        } else {
                            if (!Objects.equals(failure, ContentFailure.NOT_FOUND)) {
                                return done;
                            }
                            UnitFragmentFactory factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_not_found_on_server);
                            errorFragment = FragmentCompanion.errorFragment(message);
                        }
                        fragment.showUnitFragment(errorFragment);
                    }
                } else if (phase instanceof FinishedState) {
                    FinishedState ready = (FinishedState) phase;
                    // Every path through the resolved block assigns content before leaving it. A
                    // missing course, unit or download status shows the unavailable error.
                    Course course = fragment.getViewModel().unitArgs.course;
                    UnitFragmentFactory factory = fragment.fragmentFactory();
                    UnitEntity unit = ready.unit;
                    UnitContentFragment content;
                    resolved:
                    {
                        if (course == null) {
                            content = factory.unavailableError();
                        } else {
                            DownloadStatus status;
                            if (unit != null && (status = ready.unitDownloadStatus) != null) {
                                // Compatibility mode skips the per-type switch. SCORM units then
                                // load their remote URL in a SCORM fragment flagged true, and every
                                // other type loads its remote URL in a web fragment.
                                boolean compatibility = CompatibilityMode.isEnabled(unit);
                                Context context = factory.context;
                                WebArgs webArgs;
                                webContent:
                                {
                                    if (!compatibility) {
                                        UnitType type = UnitInfo.typeOf(unit);
                                        int ordinal = type.ordinal();
                                        UnitUrlProvider urlProvider = factory.urlProvider;
                                        ContentStorage contentStorage = factory.storage;
                                        // Dispatches on the UnitType ordinal, so reordering
                                        // UnitType changes which branch runs. Each branch either
                                        // breaks out of resolved with content, or breaks out of
                                        // webContent with webArgs. A plain break falls to the
                                        // missing-media error below.
                                        switch (ordinal) {
                                            case 4:
                                            case 5:
                                            case 6: {
                                                // These types need a local file. A null path or an
                                                // unresolvable URI both lead to the missing-media
                                                // error.
                                                String localPath = status.localPath();
                                                if (localPath == null) {
                                                    break;
                                                }
                                                Uri uri = ((LocalContentStorage) contentStorage).uriOf(localPath);
                                                if (uri == null) {
                                                    break;
                                                }
                                                boolean notVideo = UnitInfo.typeOf(unit) != UnitType.video;
                                                String name = unit.getName();
                                                // A missing name becomes an empty title. A missing
                                                // settings object or autoPlay value means no
                                                // autoplay.
                                                String title = name == null ? "" : name;
                                                String courseName = Mappers.courseName(course);
                                                UnitSettings settings = unit.settings();
                                                Boolean autoPlay;
                                                boolean autoPlayValue;
                                                if (settings != null && (autoPlay = settings.autoPlay()) != null) {
                                                    autoPlayValue = autoPlay;
                                                } else {
                                                    autoPlayValue = false;
                                                }
                                                UnitSettings captionSettings = unit.settings();
                                                CaptionSettings captions = captionSettings != null ? captionSettings.captions() : null;
                                                boolean completed = unit.completionStatus() == UnitCompletionStatus.completed;
                                                boolean completable = UnitInfo.isCompletable(unit);
                                                UnitSettings skipSettings = unit.settings();
                                                // Skipping is prevented only when the setting is
                                                // exactly TRUE; null or FALSE allow it.
                                                boolean preventSkip = skipSettings != null
                                                        ? Objects.equals(skipSettings.preventSkip(), Boolean.TRUE) : false;
                                                Boolean completedValue = completed;
                                                app.units.video.UnitInfo videoArgs = new app.units.video.UnitInfo(uri, "", autoPlayValue, captions,
                                                        completedValue, completable, preventSkip, notVideo, title, courseName);
                                                content = PlaybackController.newInstance(videoArgs);
                                                break resolved;
                                            }
                                            case 11: {
                                                String streamUrl = status.url();
                                                if (streamUrl == null) {
                                                    streamUrl = "";
                                                }
                                                // A null URL is turned into "" first, so null and
                                                // empty both reach the missing-media error.
                                                if (streamUrl.length() == 0) {
                                                    break;
                                                }
                                                // When the stored URL is the literal "deprecated",
                                                // the unit is shown from its local file in a web
                                                // fragment.
                                                if (Objects.equals(status.url(), "deprecated")) {
                                                    String path = UnitInfo.contentPath(unit);
                                                    String localPath = status.localPath();
                                                    String filePath = localPath == null ? "" : localPath;
                                                    File file = ((LocalContentStorage) contentStorage).fileOf(filePath);
                                                    boolean external = LinkPolicy.opensExternally(unit);
                                                    String accountDomain = ((AccountData) ((AccountHolder) factory.accountProvider.holder).account).domain();
                                                    URL baseUrl = UrlParser.parse("https://"
                                                            .concat(accountDomain != null ? accountDomain : ""));
                                                    WebArgs deprecatedArgs = new WebArgs(path, null, file, null, null,
                                                            external, baseUrl, 16);
                                                    content = WebFragmentCreator.create(deprecatedArgs);
                                                    break resolved;
                                                }
                                                String name = unit.getName();
                                                String title = name == null ? "" : name;
                                                String courseName = Mappers.courseName(course);
                                                Uri uri = Uri.parse(streamUrl);
                                                UnitSettings settings = unit.settings();
                                                Boolean autoPlay;
                                                boolean autoPlayValue;
                                                if (settings != null && (autoPlay = settings.autoPlay()) != null) {
                                                    autoPlayValue = autoPlay;
                                                } else {
                                                    autoPlayValue = false;
                                                }
                                                JsonSerialization serialization = factory.jsonSerialization;
                                                String captionsData = status.captionsData();
                                                // Captions stay null unless captionsData parses to a
                                                // map whose "subtitles" value is a list.
                                                CaptionsJson captions = null;
                                                if (captionsData != null) {
                                                    Map map = (Map) ((JsonParser) serialization).fromJson(Map.class, captionsData);
                                                    if (map != null) {
                                                        Object subtitles = map.get("subtitles");
                                                        if (subtitles instanceof List) {
                                                            captions = new CaptionsJson();
                                                            ArrayList entries = new ArrayList<>();
                                                            int index = 1;
                                                            for (Map subtitle : (List<Map>) subtitles) {
                                                                Object entryUrl = subtitle.get("url");
                                                                // Entries without a string url are skipped. enabled
                                                                // is set to TRUE only once an entry is kept, so a
                                                                // list with no usable entries yields captions with
                                                                // an empty subtitle list and enabled unset.
                                                                if (!(entryUrl instanceof String)) {
                                                                    continue;
                                                                }
                                                                captions.enabled = Boolean.TRUE;
                                                                CaptionsEntryJson entry = new CaptionsEntryJson();
                                                                entry.url = (String) entryUrl;
                                                                Object lang = subtitle.get("lang");
                                                                entry.lang = lang instanceof String ? (String) lang : null;
                                                                Object label = subtitle.get("label");
                                                                String labelText = label instanceof String ? (String) label : null;
                                                                // A missing label gets a generic language name
                                                                // numbered by index. index counts only kept entries,
                                                                // so [no url, no label, no label] produces labels
                                                                // numbered 1 and 2.
                                                                if (labelText == null) {
                                                                    labelText = context.getString(R.string.language_generic_name,
                                                                            Integer.valueOf(index));
                                                                }
                                                                entry.label = labelText;
                                                                entries.add(entry);
                                                                index++;
                                                            }
                                                            captions.setSubtitles(entries);
                                                        }
                                                    }
                                                }
                                                // Streamed playback carries no completion state, and
                                                // all its flags are false.
                                                app.units.video.UnitInfo videoArgs = new app.units.video.UnitInfo(uri, "", autoPlayValue, captions,
                                                        null, false, false, false, title, courseName);
                                                content = PlaybackController.newInstance(videoArgs);
                                                break resolved;
                                            }
                                            case 9: {
                                                String localPath = status.localPath();
                                                String lastPart;
                                                String extension;
                                                // The extension is the last dot-separated part,
                                                // lowercased with Locale.ROOT. This way "notes.PDF"
                                                // matches "pdf" whatever the device locale.
                                                if (localPath != null
                                                        && (lastPart = (String) kotlin.collections.q_2.N0(StringSplit.split(localPath,
                                                        new String[]{"."}, false, 0))) != null) {
                                                    extension = lastPart.toLowerCase(Locale.ROOT);
                                                } else {
                                                    extension = null;
                                                }
                                                // Only a local file ending in .pdf opens in the PDF
                                                // viewer. Other documents go through the Google Docs
                                                // viewer below.
                                                if (Objects.equals(extension, "pdf")) {
                                                    PdfState pdfArgs = new PdfState(localPath);
                                                    content = new UnitPdfFragment();
                                                    content.argsSupplier = new ArgsSupplier(9, content, pdfArgs);
                                                    break resolved;
                                                }
                                                // The settings URL is preferred, then the remote URL
                                                // built from the content path. When both are empty,
                                                // the missing-media error is shown.
                                                UnitSettings settings = unit.settings();
                                                String documentUrl;
                                                if (settings == null || (documentUrl = settings.url()) == null) {
                                                    documentUrl = "";
                                                }
                                                if (documentUrl.length() == 0) {
                                                    String remoteUrl = DocumentUrls.remoteUrl(UnitInfo.contentPath(unit), null);
                                                    String fallback = remoteUrl != null ? remoteUrl : "";
                                                    if (fallback.length() == 0) {
                                                        break;
                                                    }
                                                    documentUrl = fallback;
                                                }
                                                String encoded;
                                                try {
                                                    encoded = URLEncoder.encode(documentUrl, "utf-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    // Every Java platform supports UTF-8, so this path
                                                    // is not expected to run. The checked exception is
                                                    // rethrown undeclared.
                                                    throw sneakyThrow(e);
                                                }
                                                URL viewerUrl = UrlParser.parse("https://docs.google.com/gview?embedded=true&url="
                                                        .concat(encoded));
                                                // If the viewer URL fails to parse, the
                                                // missing-media error is shown.
                                                if (viewerUrl == null) {
                                                    break;
                                                }
                                                DocumentViewerFragment viewer = new DocumentViewerFragment();
                                                viewer.argsSupplier = new ArgsSupplier(6, viewer, viewerUrl);
                                                content = viewer;
                                                break resolved;
                                            }
                                            case 12: {
                                                String statusUrl = status.url();
                                                String linkUrl = statusUrl != null ? statusUrl : "";
                                                // A link unit needs a non-empty URL; null and empty
                                                // are treated alike.
                                                if (linkUrl.length() == 0) {
                                                    break;
                                                }
                                                UnitSettings settings = unit.settings();
                                                Boolean autoPlay;
                                                boolean autoPlayValue;
                                                if (settings != null && (autoPlay = settings.autoPlay()) != null) {
                                                    autoPlayValue = autoPlay;
                                                } else {
                                                    autoPlayValue = false;
                                                }
                                                youtube.YoutubeUnitState linkArgs = new youtube.YoutubeUnitState(linkUrl, autoPlayValue);
                                                content = new YoutubeUnitFragment();
                                                content.argsSupplier = new ArgsSupplier(14, content, linkArgs);
                                                break resolved;
                                            }
                                            case 2:
                                            case 17:
                                            case 18:
                                            case 19:
                                            case 13:
                                            case 22:
                                            case 3: {
                                                // A non-empty content path loads the local file
                                                // together with the unit URL. Otherwise a non-empty
                                                // settings URL is used. Otherwise the remote URL is
                                                // used, or "" if it is missing.
                                                if (UnitInfo.contentPath(unit).length() > 0) {
                                                    String path = UnitInfo.contentPath(unit);
                                                    String localPath = status.localPath();
                                                    String filePath = localPath != null ? localPath : "";
                                                    File file = ((LocalContentStorage) contentStorage).fileOf(filePath);
                                                    int courseId = course.getId();
                                                    int unitId = unit.getId();
                                                    URL unitUrl = ((UnitUrls) urlProvider).unitUrl(courseId, unitId);
                                                    boolean external = LinkPolicy.opensExternally(unit);
                                                    webArgs = new WebArgs(path, null, file, unitUrl, null, external, null, 144);
                                                    break webContent;
                                                }
                                                UnitSettings settings = unit.settings();
                                                String settingsUrl;
                                                if (settings != null) {
                                                    settingsUrl = settings.url();
                                                } else {
                                                    settingsUrl = null;
                                                }
                                                boolean hasUrl = settingsUrl != null && settingsUrl.length() > 0;
                                                if (hasUrl) {
                                                    URL pageUrl = UrlParser.parse(settingsUrl);
                                                    boolean external = LinkPolicy.opensExternally(unit);
                                                    webArgs = new WebArgs(null, null, null, null, pageUrl, external, null, 144);
                                                    break webContent;
                                                }
                                                RemoteContent remote = unit.remoteContent();
                                                String remoteUrl = "";
                                                if (remote != null) {
                                                    String value = remote.url();
                                                    if (value != null) {
                                                        remoteUrl = value;
                                                    }
                                                }
                                                URL pageUrl = UrlParser.parse(remoteUrl);
                                                boolean external = LinkPolicy.opensExternally(unit);
                                                webArgs = new WebArgs("", null, null, null, pageUrl, external, null, 144);
                                                break webContent;
                                            }
                                            case 1:
                                            case 10:
                                            case 21: {
                                                String localPath = status.localPath();
                                                if (localPath == null) {
                                                    break;
                                                }
                                                // The local path is treated as a folder holding the
                                                // entry page. For example, "units/42" becomes
                                                // "units/42/index.html".
                                                String indexPath = localPath.concat("/index.html");
                                                File file = ((LocalContentStorage) contentStorage).fileOf(indexPath);
                                                int courseId = course.getId();
                                                int unitId = unit.getId();
                                                URL unitUrl = ((UnitUrls) urlProvider).unitUrl(courseId, unitId);
                                                boolean external = LinkPolicy.opensExternally(unit);
                                                webArgs = new WebArgs(null, file, null, unitUrl, null, external, null, 144);
                                                break webContent;
                                            }
                                            case 7:
                                            case 8: {
                                                content = new UnitTestBeginEndFragment();
                                                content.argsSupplier = new ArgsSupplier(11, content, unit);
                                                break resolved;
                                            }
                                            case 15: {
                                                String localPath = status.localPath();
                                                if (localPath == null) {
                                                    break;
                                                }
                                                File file = ((LocalContentStorage) contentStorage).fileOf(localPath);
                                                int courseId = course.getId();
                                                int unitId = unit.getId();
                                                URL unitUrl = ((UnitUrls) urlProvider).unitUrl(courseId, unitId);
                                                int scormCourseId = course.getId();
                                                ScormData scorm = unit.scormData();
                                                ScormSession scormSession = scorm != null ? scorm.session() : null;
                                                // The same args object is set on the fragment field
                                                // and in the supplier. The false flag marks local,
                                                // non-compatibility playback.
                                                ScormArgs scormArgs = new ScormArgs(file, unitUrl, scormCourseId, scormSession, false);
                                                app.rx.init.UnitEmptyFragment scormFragment = new app.rx.init.UnitEmptyFragment();
                                                content = scormFragment;
                                                scormFragment.args = scormArgs;
                                                content.argsSupplier = new ArgsSupplier(10, content, scormArgs);
                                                break resolved;
                                            }
                                            case 14: { // instructor
                                                SessionInfo sessionInfo = unit.sessionInfo();
                                                if (sessionInfo == null) {
                                                    // A session unit without session info shows the
                                                    // missing-media error.
                                                    break;
                                                }
                                                SessionArgs sessionArgs = new SessionArgs(sessionInfo);
                                                content = new IltUnitFragment();
                                                content.argsSupplier = new ArgsSupplier(5, content, sessionArgs);
                                                break resolved;
                                            }
                                            case 23: { // craft
                                                String path = UnitInfo.contentPath(unit);
                                                UnitCompletionStatus completionStatus = unit.completionStatus();
                                                // A null completion status or method is replaced
                                                // with unknown before reaching the fragment.
                                                UnitCompletionStatus statusValue = completionStatus == null
                                                        ? UnitCompletionStatus.unknown : completionStatus;
                                                Float score = unit.score();
                                                UnitCompletionMethod method = unit.completionMethod();
                                                UnitCompletionMethod methodValue = method == null
                                                        ? UnitCompletionMethod.unknown : method;
                                                CompletionArgs completionArgs = new CompletionArgs(unit.completion(), path,
                                                        statusValue, score, methodValue);
                                                content = new app.craft.UnitEmptyFragment();
                                                content.argsSupplier = new ArgsSupplier(3, content, completionArgs);
                                                break resolved;
                                            }
                                            case 20: { // assignment
                                                AssignmentArgs assignmentArgs = ArgsFactory.assignmentArgs(unit.assignment(),
                                                        course.getId(), unit.getId(), unit.completionStatus());
                                                content = new AssignmentFragment();
                                                content.argsSupplier = new ArgsSupplier(7, content, assignmentArgs);
                                                break resolved;
                                            }
                                            default:
                                                // Unsupported types are explained where possible. A
                                                // delayed unit with availability gets a delay
                                                // restriction. A delayed unit without availability
                                                // falls through to the inactive check, and then to
                                                // unsupported.
                                                if (UnitInfo.isDelayed(unit)) {
                                                    Availability availability = unit.availability();
                                                    if (availability != null) {
                                                        content = factory.restrictionError(new DelayRestriction(availability));
                                                        break resolved;
                                                    }
                                                }
                                                if (UnitInfo.isInactive(unit)) {
                                                    content = factory.restrictionError(GeneralRestriction.INACTIVE);
                                                    break resolved;
                                                }
                                                content = factory.restrictionError(GeneralRestriction.UNSUPPORTED);
                                                break resolved;
                                        }
                                        // A supported type whose media is missing.
                                        String message = context.getString(R.string.unit_error_media_url);
                                        content = FragmentCompanion.errorFragment(message);
                                        break resolved;
                                    }
                                    if (UnitInfo.typeOf(unit) == UnitType.scorm) {
                                        URL scormUrl = null;
                                        try {
                                            RemoteContent remote = unit.remoteContent();
                                            String remoteUrl = "";
                                            if (remote != null) {
                                                String value = remote.url();
                                                if (value != null) {
                                                    remoteUrl = value;
                                                }
                                            }
                                            // new URL throws on "" and on malformed text. Catching
                                            // Throwable sends every such failure to the
                                            // compatibility-mode URL error.
                                            scormUrl = new URL(remoteUrl);
                                        } catch (Throwable ignored) {
                                        }
                                        if (scormUrl == null) {
                                            String message = context.getString(R.string.unit_error_compatibility_mode_url);
                                            content = FragmentCompanion.errorFragment(message);
                                            break resolved;
                                        }
                                        int courseId = course.getId();
                                        ScormSession scormSession = null;
                                        ScormData scorm = unit.scormData();
                                        if (scorm != null) {
                                            scormSession = scorm.session();
                                        }
                                        ScormArgs scormArgs = new ScormArgs(null, scormUrl, courseId, scormSession, true);
                                        app.rx.init.UnitEmptyFragment scormFragment = new app.rx.init.UnitEmptyFragment();
                                        content = scormFragment;
                                        scormFragment.args = scormArgs;
                                        content.argsSupplier = new ArgsSupplier(10, content, scormArgs);
                                        break resolved;
                                    }
                                    RemoteContent remote = unit.remoteContent();
                                    String remoteUrl = "";
                                    if (remote != null) {
                                        String value = remote.url();
                                        if (value != null) {
                                            remoteUrl = value;
                                        }
                                    }
                                    URL pageUrl = UrlParser.parse(remoteUrl);
                                    boolean external = LinkPolicy.opensExternally(unit);
                                    webArgs = new WebArgs(null, null, null, null, pageUrl, external, null, 144);
                                }
                                // Both paths that reach this line have assigned webArgs.
                                content = WebFragmentCreator.create(webArgs);
                            } else {
                                content = factory.unavailableError();
                            }
                        }
                    }
                    // The completion callback and display options are attached to whatever was
                    // chosen, error fragments included.
                    ProgressTracker tracker = fragment.getViewModel().progressTracker;
                    content.completionCallback = new CompletionCallback(10, course, unit, tracker);
                    content.displayOptions = fragment.getViewModel().unitArgs.displayOptions;
                    fragment.showUnitFragment(content);
                } else if (phase instanceof NoAccessState) {
                    AvailabilityState restriction = ((NoAccessState) phase).accessStatus;
                    // A restricted phase always replaces the content with the matching restriction
                    // error.
                    fragment.showUnitFragment(fragment.fragmentFactory().restrictionError(restriction));
                }
                return done;
            }
            case 1:
                return new SessionViewModel((SessionArgs) captured);
            case 2:
                return new ScormViewModel((ScormArgs) captured);
            case 3: {
                // A value of 0 equals View.VISIBLE. In fullscreen, the speed and subtitle controls
                // appear only while the player controls are visible and the feature is available.
                // Outside fullscreen, they follow availability alone.
                Integer controlsVisibility = (Integer) arg;
                PlaybackController player = (PlaybackController) captured;
                if (player.isFullscreen()) {
                    ConstraintLayout speedRoot = player.getBinding().innerBinding.root;
                    kotlin.collections.c0_2.K(speedRoot, player.hasSpeedControl() && controlsVisibility.intValue() == 0, true);
                    FrameLayout subtitleRoot = player.getBinding().overlayBinding.toFrameLayout();
                    kotlin.collections.c0_2.K(subtitleRoot, player.hasSubtitles() && controlsVisibility.intValue() == 0, true);
                } else {
                    View speedRoot = player.getBinding().innerBinding.root;
                    speedRoot.setVisibility(player.hasSpeedControl() ? View.VISIBLE : View.GONE);
                    View subtitleRoot = player.getBinding().overlayBinding.getRoot();
                    subtitleRoot.setVisibility(player.hasSubtitles() ? View.VISIBLE : View.GONE);
                }
                return done;
            }
            case 4: {
                Holder holder = (Holder) arg;
                URL url = (URL) holder.value;
                // An empty holder or a missing WebView loads nothing. The WebView is prepared
                // before loadUrl so settings apply to the first load.
                if (url != null) {
                    WebUnitFragment webFragment = (WebUnitFragment) captured;
                    WebView webView = webFragment.binding().webContainer.webView;
                    if (webView != null) {
                        webFragment.prepareWebView(webView);
                        webView.loadUrl(url.toString());
                    }
                }
                return done;
            }
            case 5:
                return new WebViewModel((WebArgs) captured);
            case 6: {
                ConnectivityEvent event = (ConnectivityEvent) arg;
                if (event instanceof ConnectivityChanged) {
                    ConnectivityMonitor monitor = (ConnectivityMonitor) captured;
                    // The field is updated before onNext, so a subscriber that reads monitor.state
                    // sees the new value. Events other than ConnectivityChanged are ignored.
                    ConnectivityState state = monitor.state = ((ConnectivityChanged) event).state;
                    monitor.states.onNext(state);
                }
                return done;
            }
            case 7:
                onMapResult((Map) arg);
                return done;
            case 8: {
                MotionEvent event = (MotionEvent) arg;
                DefaultSheetView sheet = (DefaultSheetView) captured;
                SheetController drag = sheet.animationListener;
                if (drag != null) {
                    SheetViewBinding binding = sheet.binding;
                    AppCompatImageView closeButton = (AppCompatImageView) binding.buttonCloseSheet;
                    ScrollableSheetLayout sheetLayout = (ScrollableSheetLayout) binding.scrollableSheetLayout;
                    if (drag.visible) {
                        int action = event.getActionMasked();
                        if (action != MotionEvent.ACTION_UP) {
                            if (action == MotionEvent.ACTION_MOVE) {
                                // The finger-to-sheet offset is captured on the first MOVE and
                                // kept until release, so the sheet moves with the finger without
                                // jumping.
                                Float offset = drag.pendingOffset;
                                drag.pendingOffset = offset == null
                                        ? Float.valueOf(sheetLayout.getY() - event.getRawY()) : offset;
                                float rawY = event.getRawY();
                                Float touchOffset = drag.pendingOffset;
                                if (touchOffset != null) {
                                    float translation = touchOffset + rawY - sheetLayout.getTop();
                                    // Negative translation is clamped to 0, so the sheet cannot be
                                    // dragged above its resting top.
                                    sheetLayout.setTranslationY(!(translation < 0.0F) ? translation : 0.0F);
                                    SheetController.onSheetSlide(drag, sheet, closeButton, sheetLayout);
                                    // dragFraction is the share of the sheet's height dragged
                                    // down. With a height of 1000 and a translation of 800 it
                                    // reaches 0.8, and the sheet dismisses without waiting for
                                    // release.
                                    if ((drag.offsetRatio = sheetLayout.getTranslationY() / sheetLayout.getHeight()) >= 0.8) {
                                        drag.visible = false;
                                        app.sheet.SheetsKt.dismiss(sheet, true, null);
                                    }
                                }
                            }
                        } else {
                            // On release, 0.25 or more dismisses; for example, 300 of 1000
                            // dismisses. Anything above 0 and below that animates back; for
                            // example, 200 of 1000 returns. Other actions, such as ACTION_DOWN,
                            // change nothing here.
                            float fraction = drag.offsetRatio;
                            if (fraction >= 0.25) {
                                app.sheet.SheetsKt.dismiss(sheet, true, null);
                            } else if (fraction > 0.0F) {
                                drag.a(sheet, closeButton, sheetLayout, () -> kotlin.Unit.INSTANCE);
                            }
                            // Cleared so the next drag captures a fresh offset.
                            drag.pendingOffset = null;
                        }
                    }
                }
                return done;
            }
            case 9: {
                UpdateInfo info = (UpdateInfo) arg;
                UpdatePrompter prompter = (UpdatePrompter) captured;
                // No other availability value prompts.
                if (info.availability == 2) {
                    String lastAdvertised = (String) ((Preferences) ((SettingsStore) prompter.settings).preferences)
                            .get("", "settings.last_advertised_release_code");
                    Integer lastCode = null;
                    if (lastAdvertised != null) {
                        // A missing or non-numeric stored code counts as never advertised, so the
                        // dialog may show.
                        lastCode = NumberParsing.toIntOrNull(lastAdvertised);
                    }
                    int versionCode = info.versionCode;
                    // Prompts only for a newer release. With "120" stored, version 121 prompts and
                    // 120 does not.
                    if (lastCode == null || versionCode > lastCode.intValue()) {
                        DialogController dialogController = (DialogController) prompter.dialogs;
                        // Nothing is shown while another dialog is up or once the activity is
                        // gone. prompted is set only when the dialog is actually shown.
                        if (!dialogController.isShowing()) {
                            Context context = (BaseActivity) prompter.activityRef.get();
                            if (context != null) {
                                UpdateDialogHandler handler = new UpdateDialogHandler(prompter, versionCode, 1);
                                dialogController.resultHandler = handler;
                                DialogPresenter presenter = prompter.dialogs;
                                String title = context.getString(R.string.dialog_title_update_available);
                                String message = context.getString(R.string.dialog_message_update_available);
                                String remindLabel = context.getString(R.string.remind_me_again);
                                DialogButton[] buttons = new DialogButton[2];
                                String notNowLabel = context.getString(R.string.dialog_button_not_now);
                                buttons[0] = new DialogButton(notNowLabel, "GooglePlayUpdateDialog.NotNow", false, 26);
                                String updateLabel = context.getString(R.string.dialog_button_update);
                                buttons[1] = new DialogButton(updateLabel, "GooglePlayUpdateDialog.Update", true, 10);
                                List buttonList = Helpers.listOfItems(buttons);
                                Dialogs.show(presenter, message, title, false, "GooglePlayUpdateDialog", remindLabel, true,
                                        null, buttonList, 196);
                                prompter.prompted = true;
                            }
                        }
                    }
                }
                return done;
            }
            case 10: {
                TrackedEvent event = (TrackedEvent) arg;
                ((EventTracker) captured).lastValue = event.value();
                return done;
            }
            case 11:
                onMapResult((Map) arg);
                return done;
            case 12: {
                ListItem item = (ListItem) arg;
                int[] viewTypes = (int[]) captured;
                // Returns whether the item's view type is in the captured array. An empty array
                // gives false, and duplicates do not matter.
                int index = -1;
                for (int i = 0; i < viewTypes.length; i++) {
                    if (item.viewType == viewTypes[i]) {
                        index = i;
                        break;
                    }
                }
                return index >= 0;
            }
            case 13: {
                int progress = ((Number) arg).intValue();
                SpinnerWithMessage spinner = (SpinnerWithMessage) captured;
                SpinnerBinding binding = spinner.binding;
                ((TextView) binding.message).animate()
                        .alpha(!spinner.hiddenSteps.contains(Integer.valueOf(progress)) ? 1.0F : 0.0F);
                TextView messageView = (TextView) binding.message;
                String messageText = "";
                // Threshold i covers [thresholds[i], thresholds[i+1]), and the last one extends to
                // Integer.MAX_VALUE. With thresholds [0, 30, 70], progress 45 selects messages[1].
                // The first range containing the progress wins.
                Iterator iterator = spinner.thresholds.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    int start = ((Number) iterator.next()).intValue();
                    Integer end = (Integer) kotlin.collections.q_2.G0(nextIndex, spinner.thresholds);
                    int endValue = end != null ? end.intValue() : Integer.MAX_VALUE;
                    if (!(start <= progress && progress < endValue)) {
                        index = nextIndex;
                        continue;
                    }
                    StepMessage step = (StepMessage) kotlin.collections.q_2.G0(index, spinner.messages);
                    if (step != null) {
                        String stepText = step.text;
                        if (stepText != null) {
                            messageText = stepText;
                        }
                    }
                    break;
                }
                // Progress below the first threshold, a missing message or null text all leave the
                // message empty.
                messageView.setText(messageText);
                if (!((AnimationSettings) SpinnerWithMessage.settingsOf(spinner)).disabled) {
                    int color = spinner.colorFor(progress);
                    int nextColor = spinner.colorFor(progress + 1);
                    // The bar is animated only when the next step's colour differs, no colour
                    // animation is running, and animations are not disabled.
                    if (color != nextColor) {
                        Animator running = spinner.colorAnimator;
                        if (!(running != null && running.isRunning())) {
                            ProgressBar progressBar = (ProgressBar) spinner.binding.progressBar;
                            PropertyValuesHolder[] holders = new PropertyValuesHolder[1];
                            v2_2 property = new v2_2(12);
                            ColorStateList[] colors = {Helpers.colorList(color), Helpers.colorList(nextColor)};
                            holders[0] = PropertyValuesHolder.ofObject(property, spinner.colorEvaluator, colors);
                            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(progressBar, holders);
                            spinner.colorAnimator = animator;
                            if (animator != null) {
                                animator.start();
                            }
                        }
                    }
                }
                return done;
            }
            case 14: {
                Drawable drawable = (Drawable) arg;
                // The size is the drawable's bounds plus the compound padding on each axis. Bounds
                // of 24 by 24 with padding 8 give (32, 32).
                int width = drawable.getBounds().right - drawable.getBounds().left;
                TextView button = (MorphableButton) captured;
                int paddedWidth = button.getCompoundDrawablePadding() + width;
                int height = drawable.getBounds().bottom - drawable.getBounds().top;
                int paddedHeight = button.getCompoundDrawablePadding() + height;
                Integer widthValue = paddedWidth;
                Integer heightValue = paddedHeight;
                return new Pair2(widthValue, heightValue);
            }
            case 15: {
                boolean visible = (Boolean) arg;
                CollapsibleSection section = (CollapsibleSection) captured;
                section.content.setVisibility(visible ? View.VISIBLE : View.GONE);
                // The parent is relaid out so the shown or hidden content changes its size at
                // once.
                section.parent.requestLayout();
                return done;
            }
            case 16: {
                int unitId = ((Number) arg).intValue();
                List units = ((Course) captured).units();
                // A course without units is searched as an empty list. The first unit with a
                // matching id is returned, and null if there is none.
                for (UnitEntity unit : (List<UnitEntity>) (units == null ? kotlin.collections.s_2.a : units)) {
                    if (unit.getId() == unitId) {
                        return unit;
                    }
                }
                return null;
            }
            case 17:
                onMapResult((Map) arg);
                return done;
            case 18: {
                DownloadStatus status = (DownloadStatus) arg;
                // Marks a finished download. The local path is written only when more than
                // metadata was downloaded.
                status.setProgress(100);
                UnitContentDownloadTask downloader = (UnitContentDownloadTask) captured;
                if (!downloader.metadataOnly) {
                    status.setLocalPath(downloader.unitPath);
                }
                // The status follows the final phase, so a metadata-only run is recorded as
                // completed_metadata_only.
                status.setStatus(downloader.progress.phase == Phase.COMPLETED_METADATA_ONLY
                        ? UnitDownloadStatusEnum.completed_metadata_only : UnitDownloadStatusEnum.completed);
                return done;
            }
            case 19: {
                List statuses = (List) arg;
                for (DownloadStatus status : (List<DownloadStatus>) statuses) {
                    // Only unfinished statuses take the captured value; finished ones stay as they
                    // are.
                    if (!Extensions.isFinished(status)) {
                        status.setStatus((UnitDownloadStatusEnum) captured);
                    }
                }
                return done;
            }
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                write((v_2) arg);
                return done;
            case 25:
            case 26:
            case 27:
            case 28:
                return request((ApiService) arg);
            default:
                // Renders collection elements. An element that is the collection itself prints as
                // "(this Collection)" instead of recursing into its own toString.
                return arg == captured ? "(this Collection)" : String.valueOf(arg);
        }
    }

    /**
     * Kinds 20 to 23 each have their own case. Any other kind that reaches here stores a recent
     * search.
     */
    public final void write(v_2 realm) {
        switch (kind) {
            case 20:
                try {
                    realm.g();
                } catch (Throwable e) {
                    // A failure here is logged rather than thrown.
                    Helpers.logError(((LocalDatabase) captured).logger, e, 6);
                }
                return;
            case 21:
                realm.X((CachedRecord) captured);
                return;
            case 22:
                realm.X(DownloadStatusMapper.toRealm((DownloadStatus) captured, null));
                return;
            case 23:
                realm.X(Mappers.toRealm((DomainEntity) captured, null));
                return;
            default: {
                RecentSearchRecord record = Failure.toRecentSearchRecord((SearchQuery) captured);
                RecentSearchContext context = record.getContext();
                String query = record.getQuery();
                // The id is the context's string form, an underscore, then the query. The same
                // context and query always give the same id, and a null query yields the text
                // "null".
                record.id = context + "_" + query;
                realm.X(record);
                return;
            }
        }
    }

    /**
     * The map argument is not read by any branch.
     */
    public final void onMapResult(Map map) {
        switch (kind) {
            case 7: {
                MediaPlayerView player = (MediaPlayerView) captured;
                // The volume change is posted to the main thread.
                AppActions.runOnMain(new VolumeChange(player, 0.0F));
                return;
            }
            case 11:
                try {
                    Connection connection = ((Exchange) captured).connection;
                    // The connection is closed before both sockets. Any failure during closing is
                    // swallowed.
                    connection.close();
                    Closer.closeAll(connection.socket, connection.rawSocket);
                } catch (Throwable ignored) {
                }
                return;
            default:
                // Every other kind reaching here forces a sign-out for an invalid domain URL.
                AppActions.forceSignOut((SessionManager) captured, false, ForceSignOutReason.InvalidDomainURL, 1);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception is thrown unchanged. The method
        // never returns normally.
        throw (T) thrown;
    }
}
