/*
 * Turns one integer, kind, into one of many small callbacks that each act on a single captured
 * object. invoke is the entry point and switches on kind. Kind 0 renders a unit container fragment
 * for a load state. Other kinds wrap captured in a state object, update views, track a sheet drag,
 * prompt for an update, store download results or search for a unit. Kinds 7, 11 and 17 go on to
 * onMapResult, 20 to 24 to write, and 25 to 28 to request, which switch on the same kind. The two
 * fields are final, so an instance never changes after construction.
 */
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

import app.network5.DomainStore;
import app.unit.model.DownloadStatusEntity;
import app.async.scope.MainDispatcher;
import animations.AnimationSettings;
import app.api.ApiService;
import app.support.util.IntPair;
import app.assignment.AssignmentFragment;
import app.session4.UserSession;

import app.ui.binding.SheetViewBinding;
import app.ui.binding.FrameVariantBinding;
import closing.Closer;
import app.messagestate.UnitInfoMessageFragment;
import app.unit.util.UnitUtils;
import app.unit.util.UnitFlags;
import app.navigation.AppSettingsStore;
import app.upload.Finished;
import app.upload.UploadState;
import app.upload.AttachedFileInfo;
import kotlin.Unit;
import base.Pair2;
import app.course.model.CourseInfo;
import app.unit4.UnitEmptyFragment;
import app.feedback.ButtonModel;
import app.dialog.DialogPresenter;
import app.crash.ThreadOrDialogAction;
import app.logging.ArgumentListsKt;
import app.unit.model.UnitContent;
import mappers.MessageConverters;
import com.ixnolor.android.core.domain.entities.message.Message;
import app.download.ApiErrorDownloadError;
import download.DownloadError;
import com.ixnolor.android.core.domain.entities.app.Phase;
import server.WebServer;
import app.ui.base.BaseUnitFragment;
import app.notification.Exchange;
import app.unit2.SwitchMaps;
import app.unit2.UnitErrorMessages;
import app.errors.ErrorDescription;
import platform.FileUtil;
import functions.Callback1;
import app.cytator.RuleItemViewHolder;
import app.serialization.JsonSerialization;
import helpers.SheetHelper;
import lang.FunctionBase;
import app.unit5.YoutubeUnitFragment;
import app.unit.model.AccessDeniedDelayedAvailability;
import storage.LocalDatabase;
import app.unit.model.AccessDeniedState;
import app.player2.MessageAndDuration;
import model.UnitDelayAvailability;
import app.unit.model.CourseAccessExpired;
import app.unit.model.CaptionSettings;
import app.unit.model.AvailableState;
import model.UnitPricing;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;
import app.unit.model.PendingState;
import app.unit.model.UnknownAccessState;
import app.unit.model.CourseAccessPendingStart;
import app.unit.model.ExtraParamsModel;
import model.UnitCompatibility;
import app.unit.model.AvailabilityState;
import app.util6.CoreHelpers;
import model.ExtraParams;
import app.json.JsonSerializer;
import model.ILT;
import app.errormessage.DispatchingLambda;
import net.Connection;
import optional.Optional;
import pdf.PdfState;
import app.unit.pdf.UnitPdfFragment;
import session3.PreferenceStore;
import core.SurveyFetchHandler;
import test.unit.UnitTestBeginEndFragment;
import pq.l_2;
import utils.SurveyUtils;
import app.storage.model.CachedItem;
import app.ilt.unit.IltUnitInfo;
import app.reporting.ReportingUtils;
import app.sheet.SheetController;
import app.search2.RecentSearch;
import app.attachment.capture.MediaCaptureController;
import app.attachment.capture.SwipeRefreshPresenter;
import app.attachment.capture.RatingPresenter;
import app.attachment.capture.PlaybackOptions;

import app.attachment.capture.AppUpdatePresenter;
import app.attachment.capture.TextSizeLambda;
import app.ilt.unit.IltLoadedState;
import app.ilt.unit.IltUnitFragment;
import app.sheet.CourseDetailsSheetView;
import kotlin.text.StringsKt;
import app.units.video.PlaybackController;
import app.unit4.UnitInfo;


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
public final class UnitStateLambda extends FunctionBase implements Callback1, functions.ErrorMapper {
    /**
     * Picks the branch in invoke, write, request and onMapResult. Each of those methods has a
     * default branch, so a kind that none of their cases name still takes a path rather than being
     * rejected.
     */
    public final int kind;
    /**
     * Target object for the chosen behaviour. Each kind casts it to a different type, so it must
     * match the kind it was created with, or the cast throws ClassCastException when invoke first
     * runs.
     */
    public final Object captured;

    /**
     * Stores both values as given. Nothing here checks that captured suits kind; a mismatch shows
     * up only later, at the cast inside the branch that runs.
     */
    public UnitStateLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Sends captured through the ApiService call that matches kind and returns that call's l_2
     * result unchanged. Kinds 25, 26 and 27 each cast captured to their own request body type.
     */
    public final l_2 request(ApiService api) {
        switch (kind) {
            case 25:
                return api.initiateTestUnits((InitiateTestRequestJson) captured);
            case 26:
                return api.postDiscussion((DiscussionTopicToPostJson) captured);
            case 27:
                return api.postReply((DiscussionReplyToSendJson) captured);
            // Kind 28 from invoke lands here, and so does any other kind if request is called
            // directly; captured must then be a MessageToSendJson.
            default:
                return api.postMessage((MessageToSendJson) captured);
        }
    }

    /**
     * Single entry point for every kind. arg is cast to the type that branch expects. Side-effect
     * kinds return Unit.INSTANCE. Kinds 1, 2 and 5 return a new state object, 12 a Boolean and 14
     * a Pair2. Kind 16 returns a unit model or null, 25 to 28 the request result, and unmatched
     * kinds a string.
     */
    @Override
    public final Object invoke(Object arg) {
        // Shared return value for every branch that only has side effects.
        Unit done = Unit.INSTANCE;
        switch (kind) {
            // Kind 0: captured is the UnitContainerFragment and arg the new LoadState. Each state
            // type gets its own view update: a progress view, an error message fragment, a content
            // fragment or an access message.
            case 0: {
                LoadState phase = (LoadState) arg;
                UnitContainerFragment fragment = (UnitContainerFragment) captured;
                // The window flag changes only when the new state differs from the stored one.
                // Equality uses Objects.equals, so an equal state pushed twice leaves the flag
                // alone.
                if (!Objects.equals(phase, fragment.currentFragment)) {
                    boolean downloading = phase instanceof Downloading;
                    // getActivity is read only while the fragment is added, and only a
                    // MainActivity host gets the flag. The flag is set while the state is
                    // Downloading and cleared for any other state.
                    if (fragment.isAdded()) {
                        Object activity = fragment.getActivity();
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).setWindowFlag(128, downloading);
                        }
                    }
                }
                // The state is stored even when unchanged and before rendering, so the next call
                // compares against the latest state and not the previously rendered one.
                fragment.currentFragment = phase;
                // Downloading hides the unit container. The progress view appears only when
                // progress is present and its phase is DOWNLOADING or POST_PROCESSING; every other
                // case falls to the placeholder below.
                if (phase instanceof Downloading) {
                    fragment.getBinding().containerUnit.setVisibility(View.GONE);
                    DownloadProgress state = ((Downloading) phase).progress;
                    if (state != null) {
                        Phase downloadPhase = state.phase;
                        if (downloadPhase == Phase.DOWNLOADING
                                || downloadPhase == Phase.POST_PROCESSING) {
                            fragment.setPlaceholderVisible(false);
                            fragment.setContainerVisible(true);
                            Phase currentPhase = state.phase;
                            // The bar gets progressPercent directly, and the label depends on
                            // phase. For example, POST_PROCESSING at 80 shows 80 with the
                            // processing text, and DOWNLOADING at 80 shows the downloading text.
                            fragment.getBinding().progressBar.setProgress(state.progressPercent);
                            fragment.getBinding().textProgress
                                    .setText(fragment.getString(currentPhase == Phase.POST_PROCESSING
                                            ? R.string.unit_processing : R.string.unit_downloading));
                            // The early return stops the placeholder lines below from hiding the
                            // container just made visible.
                            return done;
                        }
                    }
                    // Reached for a null progress or any other phase: the placeholder is shown and
                    // the progress container is hidden.
                    fragment.setPlaceholderVisible(true);
                    fragment.setContainerVisible(false);
                } else if (phase instanceof Error) {
                    ErrorDescription failure = ((Error) phase).error;
                    if (failure instanceof Download) {
                        coroutines.CoroutineUtils error = ((Download) failure).downloadError;
                        UnitInfoMessageFragment errorFragment;
                        // These four errors all show the same internal error text, built as an
                        // HTML message fragment.
                        if (Objects.equals(error, DownloadError.INTERNAL)
                                || Objects.equals(error, DownloadError.FILE_SYSTEM)
                                || Objects.equals(error, DownloadError.INVALID_STATE)
                                || Objects.equals(error, DownloadError.MISSING_METADATA)) {
                            UnitErrorMessages factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_internal);
                            errorFragment = UnitInfoMessageFragment.createHtmlMessage(message);
                        } else if (error instanceof ApiErrorDownloadError) {
                            UnitErrorMessages factory = fragment.fragmentFactory();
                            ApiErrorCategory category = ((ApiErrorDownloadError) error).category;
                            switch (category == null ? -1
                                    : SwitchMaps.$SwitchMap$com$ixnolor$android$core$domain$entities$server$ApiErrorCategory[category.ordinal()]) {
                                case 1:
                                    errorFragment = factory.getErrorMessage(new CourseAccessExpired(null));
                                    break;
                                case 2:
                                    errorFragment = factory.getErrorMessage(app.unit.model.NoAccessState.INSTANCE);
                                    break;
                                case 3:
                                    errorFragment = factory.getErrorMessage(UnknownAccessState.INSTANCE);
                                    break;
                                case 4:
                                    errorFragment = factory.getErrorMessage(PendingState.INSTANCE);
                                    break;
                                case 5:
                                    errorFragment = factory.getErrorMessage(new CourseAccessPendingStart(null));
                                    break;
                                case 6:
                                    errorFragment = factory.getErrorMessage(AvailableState.INSTANCE);
                                    break;
                                default:
                                    errorFragment = factory.getDownloadErrorMessage();
                                    break;
                            }
                        } else if (Objects.equals(error, DownloadError.NETWORK)
                                || Objects.equals(error, DownloadError.TIMEOUT)
                                || Objects.equals(error, DownloadError.INTERRUPTED)
                                || Objects.equals(error, DownloadError.SERVER)) {
                            errorFragment = fragment.fragmentFactory().getDownloadErrorMessage();
                        } else if (Objects.equals(error, DownloadError.NOT_FOUND)) {
                            UnitErrorMessages factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_not_found_on_server);
                            errorFragment = UnitInfoMessageFragment.createHtmlMessage(message);
                        } else if (Objects.equals(error, DownloadError.HTML_CONTENT)) {
                            UnitErrorMessages factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_html_content);
                            errorFragment = UnitInfoMessageFragment.createHtmlMessage(message);
                        } else if (Objects.equals(error, DownloadError.UNSUPPORTED)) {
                            errorFragment = fragment.fragmentFactory().getErrorMessage(AccessDeniedState.NOT_SUPPORTED_ON_MOBILE);
                        } else if (Objects.equals(error, DownloadError.VIMEO_PRIVATE)) {
                            UnitErrorMessages factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_vimeo_private);
                            errorFragment = UnitInfoMessageFragment.createHtmlMessage(message);
                        } else if (Objects.equals(error, DownloadError.DECOMPRESSION)) {
                            UnitErrorMessages factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_decompressing);
                            errorFragment = UnitInfoMessageFragment.createHtmlMessage(message);
                        } else if (Objects.equals(error, DownloadError.CANCELLED)) {
                            fragment.setContainerVisible(false);
                            fragment.setPlaceholderVisible(true);
                            return done;
                        } else {
                            // Any download error not matched above ends here in a thrown
                            // exception. Adding a DownloadError value therefore needs its own
                            // branch in this chain.
                            throw new androidx.fragment.app.y_2(12, 0);
                        }
                        // Every branch above that does not return or throw has assigned
                        // errorFragment by this point.
                        fragment.showUnitFragment(errorFragment);
                    } else {
                        UnitInfoMessageFragment errorFragment;
                        // A pending failure shows the network message, initial shows the download
                        // message, and completed shows the not-found text. Any other failure
                        // returns before showUnitFragment, so the current fragment stays.
                        if (Objects.equals(failure, UnitStateSingletons.pending)) {
                            errorFragment = fragment.fragmentFactory().getNetworkErrorMessage();
                        } else if (Objects.equals(failure, UnitStateSingletons.initial)) {
                            errorFragment = fragment.fragmentFactory().getDownloadErrorMessage();
                        } else {
                            if (!Objects.equals(failure, UnitStateSingletons.completed)) {
                                return done;
                            }
                            UnitErrorMessages factory = fragment.fragmentFactory();
                            String message = factory.context.getString(R.string.unit_error_not_found_on_server);
                            errorFragment = UnitInfoMessageFragment.createHtmlMessage(message);
                        }
                        fragment.showUnitFragment(errorFragment);
                    }
                } else if (phase instanceof FinishedState) {
                    FinishedState ready = (FinishedState) phase;
                    CourseInfo course = fragment.getViewModel().unitState.course;
                    UnitErrorMessages factory = fragment.fragmentFactory();
                    app.unit.model.Unit unit = ready.unit;
                    BaseUnitFragment content;
                    resolved:
                    {
                        // Without a course in the view model state, the network error message is
                        // shown whatever the unit is.
                        if (course == null) {
                            content = factory.getNetworkErrorMessage();
                        } else {
                            DownloadStatusEntity status;
                            // Both the unit and its download status must be present; otherwise the
                            // else branch near the end shows the network error message.
                            if (unit != null && (status = ready.unitDownloadStatus) != null) {
                                // Compatibility mode skips the per-type switch. SCORM units then
                                // load their remote URL in a SCORM fragment flagged true, and every
                                // other type loads its remote URL in a web fragment.
                                boolean compatibility = UnitFlags.isCompatibilityMode(unit);
                                Context context = factory.context;
                                UnitInfo webArgs;
                                webContent:
                                {
                                    // Outside compatibility mode the unit type's ordinal picks a
                                    // case. A plain break inside a case leaves only the switch, so
                                    // it falls through to the missing-media message after it.
                                    if (!compatibility) {
                                        UnitType type = UnitUtils.getType(unit);
                                        int ordinal = type.ordinal();
                                        WebServer urlProvider = factory.webServer;
                                        FileUtil contentStorage = factory.fileUtil;
                                        // The case labels are UnitType ordinals, not named
                                        // constants, so reordering or inserting enum constants
                                        // would send types to different branches.
                                        switch (ordinal) {
                                            case 4:
                                            case 5:
                                            case 6: {
                                                // These types play a local file: a null local path,
                                                // or a null Uri from getFileUri, gives the
                                                // missing-media message instead.
                                                String localPath = status.getLocalPath();
                                                if (localPath == null) {
                                                    break;
                                                }
                                                Uri uri = contentStorage.getFileUri(localPath);
                                                if (uri == null) {
                                                    break;
                                                }
                                                // notVideo is true for any of these three types
                                                // except UnitType.video, and it is passed to the
                                                // player arguments.
                                                boolean notVideo = UnitUtils.getType(unit) != UnitType.video;
                                                String name = unit.getName();
                                                String title = name == null ? "" : name;
                                                String courseName = course.getImageUrl();
                                                UnitContent settings = unit.getUnitContent();
                                                Boolean autoPlay;
                                                boolean autoPlayValue;
                                                // The autoplay flag is taken from isArchived on the
                                                // unit content. When the content is null or that
                                                // value is null, it becomes false; the same rule is
                                                // repeated in cases 11 and 12.
                                                if (settings != null && (autoPlay = settings.isArchived()) != null) {
                                                    autoPlayValue = autoPlay;
                                                } else {
                                                    autoPlayValue = false;
                                                }
                                                UnitContent captionSettings = unit.getUnitContent();
                                                CaptionSettings captions = captionSettings != null ? captionSettings.getScoring() : null;
                                                // Completion flags for the player. preventSkip is
                                                // true only when isPrivate is exactly Boolean.TRUE,
                                                // so a null content or a null value both count as
                                                // false.
                                                boolean completed = unit.getCompletionStatus() == UnitCompletionStatus.completed;
                                                boolean completable = UnitUtils.isCompletable(unit);
                                                UnitContent skipSettings = unit.getUnitContent();
                                                boolean preventSkip = skipSettings != null
                                                        ? Objects.equals(skipSettings.isPrivate(), Boolean.TRUE) : false;
                                                Boolean completedValue = completed;
                                                // A null unit name becomes an empty title. The
                                                // second argument is always the empty string here,
                                                // and courseName is whatever getImageUrl returned.
                                                app.units.video.UnitInfo videoArgs = new app.units.video.UnitInfo(uri, "", autoPlayValue, captions,
                                                        completedValue, completable, preventSkip, notVideo, title, courseName);
                                                content = PlaybackController.newInstance(videoArgs);
                                                break resolved;
                                            }
                                            // Case 11 streams from the status URL. A null URL is
                                            // treated as empty, and an empty URL gives the
                                            // missing-media message.
                                            case 11: {
                                                String streamUrl = status.getUrl();
                                                if (streamUrl == null) {
                                                    streamUrl = "";
                                                }
                                                if (streamUrl.length() == 0) {
                                                    break;
                                                }
                                                // The literal marker deprecated sends the unit to a
                                                // web fragment instead of the player. That fragment
                                                // gets the trimmed content, the local file (an empty
                                                // path when none) and an https base URL built from
                                                // the account domain.
                                                if (Objects.equals(status.getUrl(), "deprecated")) {
                                                    String path = UnitUtils.getTrimmedContent(unit);
                                                    String localPath = status.getLocalPath();
                                                    String filePath = localPath == null ? "" : localPath;
                                                    File file = contentStorage.getFile(filePath);
                                                    boolean external = UnitFlags.supportsDarkMode(unit);
                                                    // A null domain becomes the empty string, so the
                                                    // base URL text is then just the https scheme prefix
                                                    // passed to toUrl.
                                                    String accountDomain = ((DomainStore) factory.profileUseCase.domainManager.networkParameters).getDomain();
                                                    URL baseUrl = CoreHelpers.toUrl("https://"
                                                            .concat(accountDomain != null ? accountDomain : ""));
                                                    UnitInfo deprecatedArgs = new UnitInfo(path, null, file, null, null,
                                                            external, baseUrl, 16);
                                                    content = UnitEmptyFragment.newInstance(deprecatedArgs);
                                                    break resolved;
                                                }
                                                String name = unit.getName();
                                                String title = name == null ? "" : name;
                                                String courseName = course.getImageUrl();
                                                Uri uri = Uri.parse(streamUrl);
                                                UnitContent settings = unit.getUnitContent();
                                                Boolean autoPlay;
                                                boolean autoPlayValue;
                                                if (settings != null && (autoPlay = settings.isArchived()) != null) {
                                                    autoPlayValue = autoPlay;
                                                } else {
                                                    autoPlayValue = false;
                                                }
                                                // Captions come from a JSON string stored in the
                                                // status checksum field. It must parse to a map with
                                                // a subtitles list; otherwise captions stays null
                                                // and the player gets none.
                                                JsonSerialization serialization = factory.jsonSerialization;
                                                String captionsData = status.getChecksum();
                                                CaptionsJson captions = null;
                                                if (captionsData != null) {
                                                    Map map = (Map) ((JsonSerializer) serialization).fromJson2(Map.class, captionsData);
                                                    if (map != null) {
                                                        Object subtitles = map.get("subtitles");
                                                        if (subtitles instanceof List) {
                                                            captions = new CaptionsJson();
                                                            ArrayList entries = new ArrayList<>();
                                                            int index = 1;
                                                            // Subtitle entries without a string url are skipped.
                                                            // A kept entry lacking a string label gets the
                                                            // generic language name numbered by kept entries
                                                            // only. For example, with entries {url a, label X},
                                                            // {no url} and {url b}, the labels become X and the
                                                            // generic name with 2.
                                                            for (Map subtitle : (List<Map>) subtitles) {
                                                                Object entryUrl = subtitle.get("url");
                                                                if (!(entryUrl instanceof String)) {
                                                                    continue;
                                                                }
                                                                // show is set only once at least one entry is kept.
                                                                // If the list has no usable entries, captions is
                                                                // still created with an empty rule list and show
                                                                // left as built.
                                                                captions.setShow(Boolean.TRUE);
                                                                CaptionsEntryJson entry = new CaptionsEntryJson();
                                                                entry.url = (String) entryUrl;
                                                                Object lang = subtitle.get("lang");
                                                                entry.lang = lang instanceof String ? (String) lang : null;
                                                                Object label = subtitle.get("label");
                                                                String labelText = label instanceof String ? (String) label : null;
                                                                if (labelText == null) {
                                                                    labelText = context.getString(R.string.language_generic_name,
                                                                            Integer.valueOf(index));
                                                                }
                                                                entry.label = labelText;
                                                                entries.add(entry);
                                                                index++;
                                                            }
                                                            captions.setRules(entries);
                                                        }
                                                    }
                                                }
                                                // Streamed playback passes fixed completion values:
                                                // a null completed flag and false for completable,
                                                // preventSkip and notVideo.
                                                app.units.video.UnitInfo videoArgs = new app.units.video.UnitInfo(uri, "", autoPlayValue, captions,
                                                        null, false, false, false, title, courseName);
                                                content = PlaybackController.newInstance(videoArgs);
                                                break resolved;
                                            }
                                            // The extension is the last dot-separated piece of the
                                            // local path, lower-cased with Locale.ROOT. For
                                            // example, a path ending in Doc.PDF gives pdf and
                                            // opens the PDF fragment with that path. A path with
                                            // no dot yields the whole path, which is not pdf.
                                            case 9: {
                                                String localPath = status.getLocalPath();
                                                String lastPart;
                                                String extension;
                                                if (localPath != null
                                                        && (lastPart = (String) kotlin.collections.q_2.N0(StringsKt.split(localPath,
                                                        new String[]{"."}, false, 0))) != null) {
                                                    extension = lastPart.toLowerCase(Locale.ROOT);
                                                } else {
                                                    extension = null;
                                                }
                                                if (Objects.equals(extension, "pdf")) {
                                                    PdfState pdfArgs = new PdfState(localPath);
                                                    content = new UnitPdfFragment();
                                                    content.argumentsInitializer = new DispatchingLambda(9, content, pdfArgs);
                                                    break resolved;
                                                }
                                                // Otherwise a remote document URL is used: first the
                                                // unit content name, then remoteUrl of the trimmed
                                                // content. If both are empty, the case breaks to the
                                                // missing-media message.
                                                UnitContent settings = unit.getUnitContent();
                                                String documentUrl;
                                                if (settings == null || (documentUrl = settings.getName()) == null) {
                                                    documentUrl = "";
                                                }
                                                if (documentUrl.length() == 0) {
                                                    String remoteUrl = UnitFlags.remoteUrl(UnitUtils.getTrimmedContent(unit));
                                                    String fallback = remoteUrl != null ? remoteUrl : "";
                                                    if (fallback.length() == 0) {
                                                        break;
                                                    }
                                                    documentUrl = fallback;
                                                }
                                                // The URL is form-encoded as a query parameter value
                                                // before it is appended to the viewer URL. UTF-8 is
                                                // always supported on Java, so the catch only
                                                // satisfies the checked exception, which sneakyThrow
                                                // rethrows unchecked.
                                                String encoded;
                                                try {
                                                    encoded = URLEncoder.encode(documentUrl, "utf-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    throw sneakyThrow(e);
                                                }
                                                URL viewerUrl = CoreHelpers.toUrl("https://docs.google.com/gview?embedded=true&url="
                                                        .concat(encoded));
                                                // If toUrl gives null for the built viewer URL, the
                                                // missing-media message is shown instead of an empty
                                                // web fragment.
                                                if (viewerUrl == null) {
                                                    break;
                                                }
                                                // Fragments in this switch receive their arguments
                                                // through argumentsInitializer, a DispatchingLambda
                                                // holding the fragment and its argument object,
                                                // instead of being given them directly.
                                                UnitEmptyFragment viewer = new UnitEmptyFragment();
                                                viewer.argumentsInitializer = new DispatchingLambda(6, viewer, viewerUrl);
                                                content = viewer;
                                                break resolved;
                                            }
                                            // Case 12 needs a non-empty status URL. It is passed
                                            // with the autoplay flag to the link fragment created
                                            // here; an empty URL gives the missing-media message.
                                            case 12: {
                                                String statusUrl = status.getUrl();
                                                String linkUrl = statusUrl != null ? statusUrl : "";
                                                if (linkUrl.length() == 0) {
                                                    break;
                                                }
                                                UnitContent settings = unit.getUnitContent();
                                                Boolean autoPlay;
                                                boolean autoPlayValue;
                                                if (settings != null && (autoPlay = settings.isArchived()) != null) {
                                                    autoPlayValue = autoPlay;
                                                } else {
                                                    autoPlayValue = false;
                                                }
                                                youtube.YoutubeUnitState linkArgs = new youtube.YoutubeUnitState(linkUrl, autoPlayValue);
                                                content = new YoutubeUnitFragment();
                                                content.argumentsInitializer = new DispatchingLambda(14, content, linkArgs);
                                                break resolved;
                                            }
                                            // These types build web arguments from the first
                                            // source present. Trimmed inline content comes first,
                                            // with the local file and the unit URL. Next is a
                                            // non-empty content name, then the compatibility
                                            // value. The last source is used even when empty, so
                                            // this case never reaches the missing-media message.
                                            case 2:
                                            case 17:
                                            case 18:
                                            case 19:
                                            case 13:
                                            case 22:
                                            case 3: {
                                                if (UnitUtils.getTrimmedContent(unit).length() > 0) {
                                                    String path = UnitUtils.getTrimmedContent(unit);
                                                    String localPath = status.getLocalPath();
                                                    String filePath = localPath != null ? localPath : "";
                                                    File file = contentStorage.getFile(filePath);
                                                    // The unit URL comes from WebServer using the course
                                                    // and unit ids, and it is passed with the local file
                                                    // so the page has both.
                                                    int courseId = course.getId();
                                                    int unitId = unit.getId();
                                                    URL unitUrl = urlProvider.unitUrl(courseId, unitId);
                                                    boolean external = UnitFlags.supportsDarkMode(unit);
                                                    webArgs = new UnitInfo(path, null, file, unitUrl, null, external, null, 144);
                                                    break webContent;
                                                }
                                                UnitContent settings = unit.getUnitContent();
                                                String settingsUrl;
                                                if (settings != null) {
                                                    settingsUrl = settings.getName();
                                                } else {
                                                    settingsUrl = null;
                                                }
                                                boolean hasUrl = settingsUrl != null && settingsUrl.length() > 0;
                                                if (hasUrl) {
                                                    URL pageUrl = CoreHelpers.toUrl(settingsUrl);
                                                    boolean external = UnitFlags.supportsDarkMode(unit);
                                                    webArgs = new UnitInfo(null, null, null, null, pageUrl, external, null, 144);
                                                    break webContent;
                                                }
                                                UnitCompatibility remote = unit.getCompatibility();
                                                String remoteUrl = "";
                                                if (remote != null) {
                                                    String value = remote.getValue();
                                                    if (value != null) {
                                                        remoteUrl = value;
                                                    }
                                                }
                                                URL pageUrl = CoreHelpers.toUrl(remoteUrl);
                                                boolean external = UnitFlags.supportsDarkMode(unit);
                                                webArgs = new UnitInfo("", null, null, null, pageUrl, external, null, 144);
                                                break webContent;
                                            }
                                            // Packaged content opens index.html under the local
                                            // folder; for example, a folder path unit42 becomes
                                            // unit42/index.html. A null local path gives the
                                            // missing-media message.
                                            case 1:
                                            case 10:
                                            case 21: {
                                                String localPath = status.getLocalPath();
                                                if (localPath == null) {
                                                    break;
                                                }
                                                String indexPath = localPath.concat("/index.html");
                                                File file = contentStorage.getFile(indexPath);
                                                int courseId = course.getId();
                                                int unitId = unit.getId();
                                                URL unitUrl = urlProvider.unitUrl(courseId, unitId);
                                                boolean external = UnitFlags.supportsDarkMode(unit);
                                                webArgs = new UnitInfo(null, file, null, unitUrl, null, external, null, 144);
                                                break webContent;
                                            }
                                            // Both types open the begin/end test fragment, which
                                            // is given the whole unit as its argument.
                                            case 7:
                                            case 8: {
                                                content = new UnitTestBeginEndFragment();
                                                content.argumentsInitializer = new DispatchingLambda(11, content, unit);
                                                break resolved;
                                            }
                                            // Case 15 needs a local path. The arguments carry the
                                            // local file, the unit URL, the course id, details
                                            // from the extra params (null when absent) and false.
                                            // The compatibility path below builds the same
                                            // fragment with a null file and true. Both set
                                            // setUnitInfo and argumentsInitializer.
                                            case 15: {
                                                String localPath = status.getLocalPath();
                                                if (localPath == null) {
                                                    break;
                                                }
                                                File file = contentStorage.getFile(localPath);
                                                int courseId = course.getId();
                                                int unitId = unit.getId();
                                                URL unitUrl = urlProvider.unitUrl(courseId, unitId);
                                                int scormCourseId = course.getId();
                                                ExtraParams scorm = unit.getExtraParams();
                                                model.UnitInfo scormSession = scorm != null ? ((ExtraParamsModel) scorm).getDetails() : null;
                                                app.rx.init.UnitInfo scormArgs = new app.rx.init.UnitInfo(file, unitUrl, scormCourseId, scormSession, false);
                                                app.rx.init.UnitEmptyFragment scormFragment = new app.rx.init.UnitEmptyFragment();
                                                content = scormFragment;
                                                scormFragment.setUnitInfo(scormArgs);
                                                content.argumentsInitializer = new DispatchingLambda(10, content, scormArgs);
                                                break resolved;
                                            }
                                            // Instructor units need ILT data; without it the case
                                            // breaks to the missing-media message. The completion
                                            // result built from that data, the ids and the status
                                            // becomes the fragment's argument.
                                            case 14: { // instructor
                                                ILT sessionInfo = unit.getIlt();
                                                if (sessionInfo == null) {
                                                    break;
                                                }
                                                IltUnitInfo sessionArgs = ReportingUtils.buildCompletionResult(sessionInfo, course.getId(), unit.getId(), unit.getCompletionStatus());
                                                content = new IltUnitFragment();
                                                content.argumentsInitializer = new DispatchingLambda(7, content, sessionArgs);

                                                break resolved;
                                            }
                                            // Only getCraft goes into the fragment arguments built
                                            // here.
                                            case 23: { // craft
                                                String path = UnitUtils.getTrimmedContent(unit);
                                                UnitCompletionStatus completionStatus = unit.getCompletionStatus();
                                                UnitCompletionStatus statusValue = completionStatus == null
                                                        ? UnitCompletionStatus.unknown : completionStatus;
                                                Float score = unit.getScore();
                                                UnitCompletionMethod method = unit.getCompletionMethod();
                                                UnitCompletionMethod methodValue = method == null
                                                        ? UnitCompletionMethod.unknown : method;
                                                app.craft.UnitInfo completionArgs = new app.craft.UnitInfo(
                                                        unit.getCraft());
                                                content = new app.craft.UnitEmptyFragment();
                                                content.argumentsInitializer = new DispatchingLambda(5, content, completionArgs);
                                                break resolved;
                                            }
                                            // A null completion status or completion method is
                                            // replaced by the unknown value before the assignment
                                            // arguments are built.
                                            case 20: { // assignment
                                                app.assignment.UnitInfo assignmentArgs = new app.assignment.UnitInfo((app.unit.model.Assignment) unit.getAssignment(),
                                                        UnitUtils.getTrimmedContent(unit), unit.getCompletionStatus() == null ? UnitCompletionStatus.unknown : unit.getCompletionStatus(), unit.getScore(), unit.getCompletionMethod() == null ? UnitCompletionMethod.unknown : unit.getCompletionMethod());
                                                content = new AssignmentFragment();
                                                content.argumentsInitializer = new DispatchingLambda(3, content, assignmentArgs);
                                                break resolved;
                                            }
                                            // Types without a case get an access message. A
                                            // delayed unit with availability data gets the delayed
                                            // message, and an inactive unit gets the not-found
                                            // message. Anything else, including a delayed unit
                                            // with null availability that is not inactive, is
                                            // reported as not supported on mobile.
                                            default:
                                                if (UnitFlags.isDelayed(unit)) {
                                                    UnitDelayAvailability availability = unit.getDelayAvailability();
                                                    if (availability != null) {
                                                        content = factory.getErrorMessage(new AccessDeniedDelayedAvailability((UnitPricing) availability));
                                                        break resolved;
                                                    }
                                                }
                                                if (UnitFlags.isInactive(unit)) {
                                                    content = factory.getErrorMessage(AccessDeniedState.UNIT_NOT_FOUND);
                                                    break resolved;
                                                }
                                                content = factory.getErrorMessage(AccessDeniedState.NOT_SUPPORTED_ON_MOBILE);
                                                break resolved;
                                        }
                                        // A supported type whose media is missing.
                                        String message = context.getString(R.string.unit_error_media_url);
                                        content = UnitInfoMessageFragment.createHtmlMessage(message);
                                        break resolved;
                                    }
                                    // In compatibility mode, SCORM units need a parseable URL. new
                                    // URL throws for malformed text, including the empty string
                                    // used when the compatibility value is null. The catch leaves
                                    // scormUrl null, which selects the compatibility URL error
                                    // message.
                                    if (UnitUtils.getType(unit) == UnitType.scorm) {
                                        URL scormUrl = null;
                                        try {
                                            UnitCompatibility remote = unit.getCompatibility();
                                            String remoteUrl = "";
                                            if (remote != null) {
                                                String value = remote.getValue();
                                                if (value != null) {
                                                    remoteUrl = value;
                                                }
                                            }
                                            scormUrl = new URL(remoteUrl);
                                        } catch (Throwable ignored) {
                                        }
                                        if (scormUrl == null) {
                                            String message = context.getString(R.string.unit_error_compatibility_mode_url);
                                            content = UnitInfoMessageFragment.createHtmlMessage(message);
                                            break resolved;
                                        }
                                        // The remote SCORM fragment gets no local file, true in
                                        // the last position, and extra-params details when they
                                        // exist.
                                        int courseId = course.getId();
                                        model.UnitInfo scormSession = null;
                                        ExtraParams scorm = unit.getExtraParams();
                                        if (scorm != null) {
                                            scormSession = ((ExtraParamsModel) scorm).getDetails();
                                        }
                                        app.rx.init.UnitInfo scormArgs = new app.rx.init.UnitInfo(null, scormUrl, courseId, scormSession, true);
                                        app.rx.init.UnitEmptyFragment scormFragment = new app.rx.init.UnitEmptyFragment();
                                        content = scormFragment;
                                        scormFragment.setUnitInfo(scormArgs);
                                        content.argumentsInitializer = new DispatchingLambda(10, content, scormArgs);
                                        break resolved;
                                    }
                                    // Every other type in compatibility mode opens the
                                    // compatibility value in a web fragment. Whatever toUrl
                                    // returns, null included, is passed on unchecked.
                                    UnitCompatibility remote = unit.getCompatibility();
                                    String remoteUrl = "";
                                    if (remote != null) {
                                        String value = remote.getValue();
                                        if (value != null) {
                                            remoteUrl = value;
                                        }
                                    }
                                    URL pageUrl = CoreHelpers.toUrl(remoteUrl);
                                    boolean external = UnitFlags.supportsDarkMode(unit);
                                    webArgs = new UnitInfo(null, null, null, null, pageUrl, external, null, 144);
                                }
                                // Each break out of webContent arrives here, with webArgs set by
                                // the branch that broke.
                                content = UnitEmptyFragment.newInstance(webArgs);
                            } else {
                                content = factory.getNetworkErrorMessage();
                            }
                        }
                    }
                    // Every resolved fragment, message fragments included, gets a data binder
                    // built from the course, the unit and the event binder. It also gets the unit
                    // state's position before it is shown. Either the course or the unit may be
                    // null here when the network error branch was taken.
                    SurveyFetchHandler tracker = fragment.getViewModel().eventBinder;
                    content.dataBinder = new UnitViewModelBinder(course, unit, tracker);
                    content.position = fragment.getViewModel().unitState.position;
                    fragment.showUnitFragment(content);
                } else if (phase instanceof NoAccessState) {
                    AvailabilityState restriction = ((NoAccessState) phase).accessStatus;
                    fragment.showUnitFragment(fragment.fragmentFactory().getErrorMessage(restriction)
);
                }
                // Also reached when the new state matches none of the four types; only the stored
                // state and the window flag have changed then.
                return done;
            }
            // Kinds 1, 2 and 5 ignore arg and wrap captured in a new state object on every call.
            case 1:
                return new IltLoadedState((IltUnitInfo) captured);
            case 2:
                return new app.rx.init.RefreshParams((app.rx.init.UnitInfo) captured);
            // Kind 3: arg is a visibility value for the player controls. In fullscreen, each
            // overlay's condition needs both the feature and a value of 0, the value of
            // View.VISIBLE. Outside fullscreen the overlays depend only on whether the feature
            // exists.
            case 3: {
                Integer controlsVisibility = (Integer) arg;
                PlaybackController player = (PlaybackController) captured;
                if (player.isFullscreen()) {
                    ConstraintLayout speedRoot = player.getBinding().innerBinding.root;
                    androidhelpers.ViewHelpers.K(speedRoot, player.hasSpeedControl() && controlsVisibility.intValue() == 0, true);
                    FrameLayout subtitleRoot = player.getBinding().overlayBinding.toFrameLayout();
                    androidhelpers.ViewHelpers.K(subtitleRoot, player.hasSubtitles() && controlsVisibility.intValue() == 0, true);
                } else {
                    View speedRoot = player.getBinding().innerBinding.root;
                    speedRoot.setVisibility(player.hasSpeedControl() ? View.VISIBLE : View.GONE);
                    View subtitleRoot = player.getBinding().overlayBinding.getRoot();
                    subtitleRoot.setVisibility(player.hasSubtitles() ? View.VISIBLE : View.GONE);
                }
                return done;
            }
            // Kind 4 loads the URL only when both the optional value and the web view are present.
            // configureWebView runs before every load, so each URL gets the same web view setup.
            case 4: {
                Optional holder = (Optional) arg;
                URL url = (URL) holder.value;
                if (url != null) {
                    UnitEmptyFragment webFragment = (UnitEmptyFragment) captured;
                    WebView webView = webFragment.getViewModel().state.webView;
                    if (webView != null) {
                        webFragment.configureWebView(webView);
                        webView.loadUrl(url.toString());
                    }
                }
                return done;
            }
            case 5:
                return new app.unit4.RefreshParams((UnitInfo) captured);
            // Kind 6 reacts only to Finished upload events. It stores the file info on the
            // controller and then emits that same object through permissionSubject; any other
            // event is ignored.
            case 6: {
                UploadState event = (UploadState) arg;
                if (event instanceof Finished) {
                    MediaCaptureController monitor = (MediaCaptureController) captured;
                    AttachedFileInfo state = monitor.uploadListener = ((Finished) event).fileInfo;
                    monitor.permissionSubject.onNext(state);

                }
                return done;
            }
            // Kinds 7, 11 and 17 all run onMapResult, which picks its action from kind and
            // captured.
            case 7:
                onMapResult((Map) arg);
                return done;
            // Kind 8: touch handling that lets the user drag the sheet down. Nothing happens
            // unless the sheet has a controller whose visible flag is set. ACTION_MOVE moves the
            // sheet, ACTION_UP settles it, and other actions such as ACTION_DOWN are ignored.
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
                                // The first move records the gap between the sheet's Y and the
                                // finger's raw Y, and that gap is kept until ACTION_UP clears it.
                                // Translation is the gap plus the current raw Y minus the sheet
                                // top, clamped at 0. For example, Y 500 with a first touch at 520
                                // gives -20; a finger at 620 with top 500 gives 100.
                                Float offset = drag.pendingOffset;
                                drag.pendingOffset = offset == null
                                        ? Float.valueOf(sheetLayout.getY() - event.getRawY()) : offset;
                                float rawY = event.getRawY();
                                Float touchOffset = drag.pendingOffset;
                                if (touchOffset != null) {
                                    float translation = touchOffset + rawY - sheetLayout.getTop();
                                    sheetLayout.setTranslationY(!(translation < 0.0F) ? translation : 0.0F);
                                    SheetController.onSheetSlide(drag, sheet, closeButton, sheetLayout);
                                    // The ratio is translation over sheet height. At 0.8 or more
                                    // the sheet is dismissed during the drag, and visible turns
                                    // false so later events are ignored. For example, a
                                    // translation of 850 on a height of 1000 gives 0.85.
                                    if ((drag.offsetRatio = sheetLayout.getTranslationY() / sheetLayout.getHeight()) >= 0.8) {
                                        drag.visible = false;
                                        app.sheet.SheetsKt.dismiss(sheet, true, null);
                                    }
                                }
                            }
                        } else {
                            // On release, a ratio of 0.25 or more dismisses the sheet, and a
                            // smaller positive ratio hands the views to a with a callback
                            // returning Unit. The pending offset is cleared so the next drag
                            // anchors afresh.
                            float fraction = drag.offsetRatio;
                            if (fraction >= 0.25) {
                                app.sheet.SheetsKt.dismiss(sheet, true, null);
                            } else if (fraction > 0.0F) {
                                drag.a(sheet, closeButton, sheetLayout, () -> kotlin.Unit.INSTANCE);
                            }
                            drag.pendingOffset = null;
                        }
                    }
                }
                return done;
            }
            // Kind 9 acts only when first equals 2. It compares the version code in second with
            // the last advertised release code stored as text.
            case 9: {
                IntPair info = (IntPair) arg;
                AppUpdatePresenter prompter = (AppUpdatePresenter) captured;
                if (info.first == 2) {
                    String lastAdvertised = (String) ((PreferenceStore) ((AppSettingsStore) prompter.settingsManager).keyValueStore)
                            .get("", "settings.last_advertised_release_code");
                    Integer lastCode = null;
                    if (lastAdvertised != null) {
                        lastCode = StringsKt.toIntOrNull(lastAdvertised);
                    }
                    int versionCode = info.second;
                    // A prompt is due when nothing is stored, the stored text is not a number, or
                    // the new code is greater. For example, stored 40 with code 41 prompts, while
                    // stored 40 with code 40 does not.
                    if (lastCode == null || versionCode > lastCode.intValue()) {
                        DialogPresenter dialogController = (DialogPresenter) prompter.dialogPresenter;
                        // The dialog is skipped while another alert is showing or when the
                        // activity reference has been cleared.
                        if (!dialogController.hasAlertDialogs()) {
                            Context context = prompter.activityRef.get();
                            if (context != null) {
                                // The positive-click handler is set before the dialog is shown and
                                // carries versionCode, so the code is available when the user
                                // confirms.
                                ThreadOrDialogAction handler = new ThreadOrDialogAction(prompter, versionCode, 1);
                                dialogController.onPositiveClick = handler;
                                DialogPresenter presenter = dialogController;
                                String title = context.getString(R.string.dialog_title_update_available);
                                String message = context.getString(R.string.dialog_message_update_available);
                                String remindLabel = context.getString(R.string.remind_me_again);
                                ButtonModel[] buttons = new ButtonModel[2];
                                String notNowLabel = context.getString(R.string.dialog_button_not_now);
                                buttons[0] = new ButtonModel(notNowLabel, "GooglePlayUpdateDialog.NotNow", false);
                                String updateLabel = context.getString(R.string.dialog_button_update);
                                buttons[1] = new ButtonModel(updateLabel, "GooglePlayUpdateDialog.Update", true);
                                List buttonList = ArgumentListsKt.listOf(buttons);
                                presenter.showMessage(message, title, false, "GooglePlayUpdateDialog", remindLabel, true,
                                        null, buttonList);
                                // advertising is set only after showMessage has been called, so it
                                // stays false whenever any guard above skipped the prompt.
                                prompter.advertising = true;

                            }
                        }
                    }
                }
                return done;
            }
            // Kind 10 copies the event's mode into currentPage and does nothing else.
            case 10: {
                PlaybackOptions event = (PlaybackOptions) arg;
                ((SwipeRefreshPresenter) captured).currentPage = event.getMode();
                return done;
            }
            case 11:
                onMapResult((Map) arg);
                return done;
            // Kind 12 returns true when the item's viewType appears anywhere in the captured int
            // array. An empty array gives false.
            case 12: {
                RuleItemViewHolder item = (RuleItemViewHolder) arg;

                int[] viewTypes = (int[]) captured;
                int index = -1;
                for (int i = 0; i < viewTypes.length; i++) {
                    if (item.viewType == viewTypes[i]) {
                        index = i;
                        break;
                    }
                }
                return index >= 0;
            }
            // Kind 13: arg is a progress value. The message fades to alpha 0 when progress is one
            // of durationBoundaries and back to 1 otherwise.
            case 13: {
                int progress = ((Number) arg).intValue();
                SpinnerWithMessage spinner = (SpinnerWithMessage) captured;
                FrameVariantBinding binding = spinner.binding;
                ((TextView) binding.secondView).animate()
                        .alpha(!spinner.durationBoundaries.contains(Integer.valueOf(progress)) ? 1.0F : 0.0F);
                TextView messageView = (TextView) binding.secondView;
                String messageText = "";
                // The loop walks the duration starts in order and stops at the first index whose
                // range from its start up to the next value contains progress. When G0 returns
                // null for the next index, the range is open to Integer.MAX_VALUE. The message at
                // that index is shown, or an empty string when none matches or the message is
                // null.
                Iterator iterator = spinner.durations.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    int start = ((Number) iterator.next()).intValue();
                    Integer end = (Integer) kotlin.collections.q_2.G0(nextIndex, spinner.durations);
                    int endValue = end != null ? end.intValue() : Integer.MAX_VALUE;
                    if (!(start <= progress && progress < endValue)) {
                        index = nextIndex;
                        continue;
                    }
                    MessageAndDuration step = (MessageAndDuration) kotlin.collections.q_2.G0(index, spinner.messages);
                    if (step != null) {
                        String stepText = step.message;
                        if (stepText != null) {
                            messageText = stepText;
                        }
                    }
                    break;
                }
                messageView.setText(messageText);
                // The colour changes only when animations are enabled, colorFor differs between
                // progress and progress + 1, and no earlier animator is still running. A running
                // animation is left to finish rather than restarted.
                if (!((AnimationSettings) SpinnerWithMessage.settingsOf(spinner)).disabled) {
                    int color = spinner.colorFor(progress);
                    int nextColor = spinner.colorFor(progress + 1);
                    if (color != nextColor) {
                        Animator running = spinner.animator;
                        if (!(running != null && running.isRunning())) {
                            ProgressBar progressBar = (ProgressBar) spinner.binding.thirdView;
                            PropertyValuesHolder[] holders = new PropertyValuesHolder[1];
                            v2_2 property = new v2_2(12);
                            ColorStateList[] colors = {ArgumentListsKt.colorOf(color), ArgumentListsKt.colorOf(nextColor)};
                            // The animator runs on the progress bar from the current colour to the
                            // next one, as ColorStateList values, and reports through
                            // colorUpdateListener. It is stored on the spinner so later calls can
                            // check isRunning.
                            holders[0] = PropertyValuesHolder.ofObject(property, spinner.colorUpdateListener, colors);
                            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(progressBar, holders);
                            spinner.animator = animator;
                            if (animator != null) {
                                animator.start();
                            }
                        }
                    }
                }
                return done;
            }
            // Kind 14 returns the drawable's bounds width and height, each plus the button's
            // compound drawable padding. For example, 24 by 24 bounds with 8 padding give a pair
            // of 32 and 32.
            case 14: {
                Drawable drawable = (Drawable) arg;
                int width = drawable.getBounds().right - drawable.getBounds().left;
                TextView button = (MorphableButton) captured;
                int paddedWidth = button.getCompoundDrawablePadding() + width;
                int height = drawable.getBounds().bottom - drawable.getBounds().top;
                int paddedHeight = button.getCompoundDrawablePadding() + height;
                Integer widthValue = paddedWidth;
                Integer heightValue = paddedHeight;
                return new Pair2(widthValue, heightValue);
            }
            // Kind 15 shows or hides the image target, then asks the section root to lay out again
            // so the space is reclaimed or filled.
            case 15: {
                boolean visible = (Boolean) arg;
                CourseDetailsSheetView section = (CourseDetailsSheetView) captured;
                section.imageTarget.setVisibility(visible ? View.VISIBLE : View.GONE);
                section.root.requestLayout();
                return done;
            }
            // Kind 16 searches the list from getTags for the unit with the given id and returns
            // the first match. It returns null when there is no match or the list is null, in
            // which case s_2.a is iterated instead.
            case 16: {
                int unitId = ((Number) arg).intValue();
                List units = ((course.db.CourseRealm) captured).getTags();
                for (app.unit.model.Unit unit : (List<app.unit.model.Unit>) (units == null ? kotlin.collections.s_2.a : units)) {
                    if (unit.getId() == unitId) {
                        return unit;
                    }
                }
                return null;
            }
            case 17:
                onMapResult((Map) arg);
                return done;
            // Kind 18 marks a download as finished. Progress becomes 100, the local path is
            // written only for full downloads, and the status records whether only metadata was
            // fetched.
            case 18: {
                UnitDownloadStatusJson status = (UnitDownloadStatusJson) arg;
                status.setProgress(100);
                UnitContentDownloadTask downloader = (UnitContentDownloadTask) captured;
                if (!downloader.metadataOnly) {
                    status.setLocalPath(downloader.unitPath);
                }
                status.setStatus(downloader.progress.phase == Phase.COMPLETED_METADATA_ONLY
                        ? UnitDownloadStatusEnum.completed_metadata_only : UnitDownloadStatusEnum.completed);
                return done;
            }
            // Kind 19 sets the captured status on each entry that SheetHelper.isAvailable rejects;
            // accepted entries keep their status, and an empty list changes nothing.
            case 19: {
                List statuses = (List) arg;
                for (DownloadStatusEntity status : (List<DownloadStatusEntity>) statuses) {
                    if (!SheetHelper.isAvailable(status)) {
                        status.setStatus((UnitDownloadStatusEnum) captured);
                    }
                }
                return done;
            }
            // Kinds 20 to 24 pass arg on to write.
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                write((v_2) arg);
                return done;
            // Kinds 25 to 28 return whatever request gives for the ApiService in arg.
            case 25:
            case 26:
            case 27:
            case 28:
                return request((ApiService) arg);
            // The fallback returns a placeholder text when arg is the very same object as
            // captured, compared by reference. Otherwise it returns String.valueOf(arg), which
            // gives the text null for a null arg.
            default:
                return arg == captured ? "(this Collection)" : String.valueOf(arg);
        }
    }

    /**
     * Performs one operation on the given v_2 according to kind. Kinds 21 to 23 and the default
     * pass one record to X, converting it first where needed.
     */
    public final void write(v_2 realm) {
        switch (kind) {
            case 20:
                // Kind 20 calls g; any Throwable it raises is logged through the captured
                // storage's log and not rethrown.
                try {
                    realm.g();
                } catch (Throwable e) {
                    ArgumentListsKt.logError(((app.storage.RealmStorage) captured).log, e, 6);

                }
                return;
            case 21:
                realm.X((CachedItem) captured);

                return;
            case 22:
                // The captured download status is converted by SurveyUtils before X receives it,
                // with null as the second argument.
                realm.X(SurveyUtils.toVideoDownloadEntity((UnitDownloadStatusJson) captured, null));
                return;
            case 23:
                realm.X(MessageConverters.toMessageRecord((Message) captured, null));
                return;
            default: {
                // Before X is called, the search record's identifier is built from its context and
                // query joined by an underscore. For example, context A with query pumps gives
                // A_pumps, a null part appears as the text null, and equal context and query pairs
                // get equal identifiers.
                RecentSearch record = (RecentSearch) captured;
                RecentSearchContext context = record.getRecentSearchContext();
                String query = record.getQuery();
                record.identifier = context + "_" + query;
                realm.X(record);
                return;
            }
        }
    }

    /**
     * Runs a kind-specific action that depends only on kind and captured.
     */
    public final void onMapResult(Map map) {
        switch (kind) {
            case 7: {
                RatingPresenter player = (RatingPresenter) captured;
                // The rating score is reset to 0 on the main thread.
                MainDispatcher.runOnMain(new TextSizeLambda(player, 0.0F));
                return;
            }
            // Kind 11 closes the connection and then both of its sockets. Any Throwable is
            // swallowed, so a failure while closing never reaches the caller.
            case 11:
                try {
                    Connection connection = (Connection) ((Exchange) captured).connection;
                    connection.close();
                    Closer.closeAll(connection.socket, connection.rawSocket);
                } catch (Throwable ignored) {
                }
                return;
            // The default branch, taken by kind 17 from invoke, forces the captured session to
            // sign out with the InvalidDomainURL reason.
            default:
                MainDispatcher.forceSignOut((UserSession) captured, false, ForceSignOutReason.InvalidDomainURL, 1);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original exception is thrown as it is.
        // The declared return type only lets a caller write throw sneakyThrow(e) where a value is
        // expected.
        throw (T) thrown;
    }
}
