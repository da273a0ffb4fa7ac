/*
 * Opens a link inside the app through a child router. Links accepted by the file-link detector
 * become a FileDetails and are shown on the unified file viewer screen. All other links are parsed
 * as a Uri and shown on the self-contained web view screen. The detector and the router come from
 * two static lazies held alongside the shared INSTANCE and are read on each call. handleUri
 * returns false when no FileDetails can be built or when parsing throws.
 */
package app.player2;

import android.net.Uri;

import app.attachment.capture.DependencyResolver;
import app.config.FileIo;
import app.fileviewer.FileDetails;
import app.flow.store.FlowTask;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.navigation2.BaseScreen;
import app.navigation3.DeferredFactory;
import app.selfcontained.FileViewerPagesKt;
import app.support.util.SupportHelpers;

import com.ixnolor.android.core.application.ui.Ids;

import filelinkdetection.DefaultFileLinkDetector;
import filelinks.FileLinkDetector;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class DocumentUriHandler extends UriHandler {
    public static final DocumentUriHandler INSTANCE = new DocumentUriHandler();

    /**
     * The value is cast to DefaultFileLinkDetector in handleUri, so any other FileLinkDetector
     * bound here would throw ClassCastException.
     */
    public static final Lazy fileHandlerLazy = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(INSTANCE, 10));

    /**
     * Read in both branches of handleUri and cast to ChildRouterManager before navigating.
     */
    public static final Lazy linkHandlerLazy = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(INSTANCE, 9));

    @Override
    public boolean handleUri(String link) {
        Intrinsics.checkNotNullParameter(link, "uri");
        if(((DefaultFileLinkDetector) (FileLinkDetector) fileHandlerLazy.getValue()).isFileLink(link)) {
            FileDetails fd = FileViewerPagesKt.fileDetailsFromPath(link, "");
            // When fileDetailsFromPath yields null, no screen is opened and the method reports the
            // link as unhandled.
            if(fd != null) {
                ChildRouterManager childRouter = (ChildRouterManager) linkHandlerLazy.getValue();
                this.getClass();
                FileIo.navigate(childRouter, new BaseScreen(Ids.UNIFIED_FILE_VIEWER, new FlowTask(21, fd)));
                return true;
            }

            return false;
        }
        else {
            ChildRouterManager childRouter = (ChildRouterManager) linkHandlerLazy.getValue();
            Object obj = null;
            try {
                Uri uri = Uri.parse(link);
                obj = uri;
            }
            catch(Throwable throwable) {
                // an unparsable link is not opened
            }
            // obj is still null here if Uri.parse threw, which leads to the false return below.
            Uri uri = (Uri) obj;
            if(uri != null) {
                FileIo.navigate(childRouter, new BaseScreen(Ids.SELF_CONTAINED_WEBVIEW, new DeferredFactory(0, uri, true)));
                return true;
            }
            else {

                return false;
            }
        }
    }


}
