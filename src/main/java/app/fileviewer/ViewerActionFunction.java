/*
 * Bundles four fragment actions behind one Function1, selected by kind. Kind 0 receives a
 * FileDetails, works out the viewer type from the URL's extension, builds the matching viewer and
 * hands it to the fragment's showViewer. Any file that cannot be shown ends in the error-message
 * viewer. Kind 1 shows that error viewer for the file in the view model's state. Kind 2 starts a
 * download when given true. Every other kind emits an event on the fragment's viewerEvents.
 */
package app.fileviewer;

import android.net.Uri;

import androidx.fragment.app.UnmatchedBranchException;

import com.ixnolor.android.core.application.ui.unified_content_viewer.provider.UriType;

import app.util6.CoreHelpers;

import kotlin.Unit;

import app.ui.base.BaseUnitFragment;

import server.WebServer;

import app.question.ui2.ButtonLogger;

import webview.UserAgentWebFragment;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;

import pdf.PdfState;
import app.unit.pdf.UnitPdfFragment;

import app.units.video.PlaybackController;

import app.unit4.UnitEmptyFragment;
import app.unit4.UnitInfo;

import kotlin.jvm.functions.Function1;

import app.diagnostics4.LaunchTracer;

import kotlin.jvm.internal.Lambda;

import app.rx.factory.Observables;

import kotlin.text.StringsKt;

import util.StringUtils;

import app.errormessage.DispatchingLambda;
import app.errormessage.ViewerErrorMessageFragment;

import app.contentviewer.ContentViewerDependencies;

import app.course.config.CourseListConfig;

public final class ViewerActionFunction extends Lambda implements Function1 {
    /**
     * Chosen once at construction, this value fixes which branch every later invoke call takes.
     */
    public final int kind;
    public final UnifiedFileViewerFragment fragment;

    public ViewerActionFunction(UnifiedFileViewerFragment unifiedFileViewerFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = unifiedFileViewerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FileDetails fileDetails = (FileDetails) obj;
                ContentViewerDependencies contentViewerDependencies = (ContentViewerDependencies) this.fragment.dataSource.getValue();
                // Read once here and copied onto whichever viewer this branch shows, including the
                // error viewer.
                boolean ignoreBackPresses = this.fragment.ignoreBackPresses;
                String url = fileDetails.url;
                // Lowercasing with Locale.ROOT lets "Report.PDF" match "pdf" the same way on every
                // device locale.
                String lowerCase = url.toLowerCase(Locale.ROOT);
                String extension = Observables.fileExtension(lowerCase);
                // Picks the viewer type from the file extension.
                UriType uriType;
                // A URL with no extension is treated like an unrecognised one and ends in the
                // error viewer.
                if (extension == null) {
                    uriType = UriType.UNKNOWN;
                } else {
                    switch (extension) {
                        case "aac":
                        case "aif":
                        case "aiff":
                        case "mp3":
                        case "wav":
                        case "wma":
                            uriType = UriType.AUDIO;
                            break;
                        case "3gp":
                        case "avi":
                        case "flv":
                        case "mp4":
                        case "mov":
                        case "mpg":
                        case "mpeg":
                        case "ogg":
                        case "ogv":
                        case "webm":
                        case "wmv":
                            uriType = UriType.VIDEO;
                            break;
                        case "doc":
                        case "docx":
                        case "ppt":
                        case "pptx":
                        case "xls":
                        case "xlsx":
                            uriType = UriType.MS_DOCS;
                            break;
                        case "gif":
                        case "jpg":
                        case "jpeg":
                        case "png":
                            uriType = UriType.PICTURE;
                            break;
                        case "pdf":
                            uriType = UriType.PDF;
                            break;
                        default:
                            uriType = UriType.UNKNOWN;
                            break;
                    }
                }
                switch (uriType) {
                    case WEB: {
                        UnitEmptyFragment.Companion.getClass();
                        // The string URL goes through toUrlOrNull, so a malformed URL reaches the
                        // viewer as null rather than throwing here.
                        BaseUnitFragment viewer = UnitEmptyFragment.newInstance(new UnitInfo(null, null, null, null, CoreHelpers.toUrlOrNull(url), false, null, 144));
                        viewer.ignoreBackPresses = ignoreBackPresses;
                        this.fragment.showViewer(viewer);
                        return Unit.INSTANCE;
                    }
                    case AUDIO:
                    case VIDEO: {
                        LaunchTracer launchTracer = PlaybackController.Companion;
                        // Audio and video share the same player fragment, which is built from the
                        // parsed Uri.
                        Uri uri = Uri.parse(url);
                        app.units.video.UnitInfo unitInfo = new app.units.video.UnitInfo(uri, null, false, null, null, false, false, false, "", null);
                        launchTracer.getClass();
                        BaseUnitFragment viewer = PlaybackController.newInstance(unitInfo);
                        viewer.ignoreBackPresses = ignoreBackPresses;
                        this.fragment.showViewer(viewer);
                        return Unit.INSTANCE;
                    }
                    case PDF:
                    case MS_DOCS: {
                        // The configured content type is the base that resolvePath combines with
                        // the relative path below.
                        String contentType = ((CourseListConfig) contentViewerDependencies.config).contentType;
                        WebServer webServer = (WebServer) contentViewerDependencies.webServer;
                        String baseUrl = webServer.getBaseUrl();
                        // Strips the local server's base URL to get the file's relative path.
                        String relativePath;
                        // The search starts at position 0 and ignores case, so only the first
                        // match of the base URL is removed.
                        int index = StringsKt.indexOf(url, baseUrl, 0, true);
                        // When the base URL does not appear, the whole URL is used as the relative
                        // path.
                        if (index < 0) {
                            relativePath = url;
                        } else {
                            int endIndex = baseUrl.length() + index;
                            // Both values come from non-negative numbers, so this check can only
                            // fail if the sum overflows.
                            if (endIndex < index) {
                                throw new IndexOutOfBoundsException("End index (" + endIndex + ") is less than start index (" + index + ").");
                            }
                            StringBuilder builder = new StringBuilder();
                            builder.append(url, 0, index);
                            // With an empty replacement, the match is simply cut out. For example,
                            // "base/files/a.pdf" with base URL "base" becomes "/files/a.pdf".
                            builder.append((CharSequence) "");
                            builder.append(url, endIndex, url.length());
                            relativePath = builder.toString();
                        }
                        // resolvePath may return null, and then the local-file branch below is
                        // skipped.
                        String localPath = StringUtils.resolvePath(contentType, relativePath);
                        String decodedPath = null;
                        if (localPath != null) {
                            // Decoding turns percent escapes into plain characters, so
                            // "my%20notes.pdf" becomes "my notes.pdf". If decoding fails, the
                            // encoded path is kept.
                            try {
                                decodedPath = URLDecoder.decode(localPath, "utf-8");
                            } catch (Throwable unused) {
                            }
                            if (decodedPath != null) {
                                localPath = decodedPath;
                            }
                        }
                        // Local PDFs open directly; remote documents go through the Google Docs viewer.
                        if (webServer.isLocalUrl(url) && localPath != null) {
                            // Only PDFs have a local viewer. A local Office document with a
                            // resolved path leaves the switch and gets the error viewer instead of
                            // the remote document viewer.
                            if (uriType == UriType.PDF) {
                                UnitPdfFragment.Companion.getClass();
                                PdfState pdfSource = new PdfState(localPath);
                                UnitPdfFragment viewer = new UnitPdfFragment();
                                viewer.argumentsInitializer = new DispatchingLambda(9, viewer, pdfSource);
                                viewer.ignoreBackPresses = ignoreBackPresses;
                                this.fragment.showViewer(viewer);
                                return Unit.INSTANCE;
                            }
                            break;
                        }
                        String encodedUrl;
                        try {
                            // The whole URL is percent-encoded, so its own ? and & characters stay
                            // inside the url query parameter and do not split the gview query.
                            encodedUrl = URLEncoder.encode(url, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always supported on the JVM, so this rethrow exists only to
                            // satisfy the checked-exception rules.
                            throw sneakyThrow(e);
                        }
                        URL urlOrNull = CoreHelpers.toUrlOrNull("https://docs.google.com/gview?embedded=true&url=".concat(encodedUrl));
                        // If the viewer URL cannot be built, the switch is left and the error
                        // viewer is shown.
                        if (urlOrNull != null) {
                            UserAgentWebFragment viewer = new UserAgentWebFragment();
                            viewer.argumentsInitializer = new DispatchingLambda(6, viewer, urlOrNull);
                            viewer.ignoreBackPresses = ignoreBackPresses;
                            this.fragment.showViewer(viewer);
                            return Unit.INSTANCE;
                        }
                        break;
                    }
                    case PICTURE: {
                        UnitEmptyFragment.Companion.getClass();
                        BaseUnitFragment viewer = UnitEmptyFragment.newInstance(new UnitInfo(null, null, null, null, CoreHelpers.toUrlOrNull(url), false, null, 144));
                        viewer.ignoreBackPresses = ignoreBackPresses;
                        this.fragment.showViewer(viewer);
                        return Unit.INSTANCE;
                    }
                    case UNKNOWN:
                        break;
                    default:
                        // Any UriType value with no case here fails loudly instead of silently
                        // showing nothing.
                        throw new UnmatchedBranchException(12, 0);
                }
                // Any file that could not be shown falls back to the error message viewer.
                ViewerErrorMessageFragment.Companion.getClass();
                ViewerErrorMessageFragment viewerErrorMessageFragment = new ViewerErrorMessageFragment();
                viewerErrorMessageFragment.argumentsInitializer = new DispatchingLambda(0, viewerErrorMessageFragment, fileDetails);
                viewerErrorMessageFragment.ignoreBackPresses = ignoreBackPresses;
                this.fragment.showViewer(viewerErrorMessageFragment);
                return Unit.INSTANCE;
            case 1:
                UnifiedFileViewerFragment.Companion.getClass();
                // The file comes from the view model's state, not from the argument. While no file
                // is set, nothing is shown.
                FileDetails fileDetails2 = this.fragment.getViewModel().state.fileDetails;
                if (fileDetails2 != null) {
                    ((ContentViewerDependencies) this.fragment.dataSource.getValue()).getClass();
                    ViewerErrorMessageFragment.Companion.getClass();
                    // Unlike kind 0, this error viewer does not receive the ignoreBackPresses
                    // flag.
                    ViewerErrorMessageFragment viewerErrorMessageFragment2 = new ViewerErrorMessageFragment();
                    viewerErrorMessageFragment2.argumentsInitializer = new DispatchingLambda(0, viewerErrorMessageFragment2, fileDetails2);
                    this.fragment.showViewer(viewerErrorMessageFragment2);
                }
                return Unit.INSTANCE;
            case 2:
                // The argument must be a Boolean. False does nothing, and only true starts the
                // download.
                if (((Boolean) obj).booleanValue()) {
                    UnifiedFileViewerFragment.Companion.getClass();
                    this.fragment.startDownload();
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0, 1 and 2 takes this branch and ignores the argument.
                this.fragment.viewerEvents.onNext(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
