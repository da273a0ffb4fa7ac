/*
 * Builds playable unit content from Vimeo data and normalizes Vimeo links. The static response
 * handler turns a fetched VideoInfo, or the error from fetching it, into a single UnitContent that
 * it emits before completing the stream. normalizeVimeoUrl rewrites a link into an https URL with
 * its h parameter as the last path segment. The constructor only checks and stores the logger,
 * network parameters and cookie store.
 */
package app.session4;

import android.net.Uri;

import base.Pair2;
import app.kotlin.checks.Intrinsics;
import app.unit6.UnitContent;
import app.unit6.UnitContentUrlUtil;
import io.reactivex.rxjava3.core.ObservableEmitter;
import logging.Logger2;
import app.common.ui.DiagnosticsJson;
import app.logging.ArgumentListsKt;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import app.network.NetworkParameters;
import strings.StringUtils;
import strings.StringHelpers;
import text.StringSlicer;
import app.video.VideoInfo;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class VimeoVideoSource implements UnitContentUrlUtil {
    public static final List<String> supportedFileTypes = ArgumentListsKt.listOf("pdf");
    public final SessionCookieStore audioUnitStreamUtil;
    public final Logger2 log;
    public final NetworkParameters networkParameters;

    public VimeoVideoSource(Logger2 log, NetworkParameters networkParameters, SessionCookieStore audioUnitStreamUtil) {
        Intrinsics.checkParameter(log, "log");
        Intrinsics.checkParameter(networkParameters, "networkParameters");
        Intrinsics.checkParameter(audioUnitStreamUtil, "audioUnitStreamUtil");
        this.log = log;
        this.networkParameters = networkParameters;
        this.audioUnitStreamUtil = audioUnitStreamUtil;
    }

    public static final void onVimeoResponse$lambda$1(VimeoVideoSource this$0, VideoInfo vimeoVideo, Throwable it, ObservableEmitter subscriber) {
        UnitContent unitContentData;
        i_2 emitter = (i_2) subscriber;
        // A video counts as fetched only when there is no error and the info is present. Otherwise
        // an empty UnitContent is emitted after logging.
        if (it == null && vimeoVideo != null) {
            // Without progressive files only a placeholder is emitted before the stream completes
            if (vimeoVideo.progressiveFiles.isEmpty()) {
                emitter.onNext(new UnitContent("deprecated", null, null, 6));
                emitter.onComplete();
                return;
            }
            // The URL is taken from the progressive file values, and the text tracks are attached
            // under the subtitles key.
            String mp4Url = (String) kotlin.collections.q_2.E0((Iterable) vimeoVideo.progressiveFiles.values());
            Map captionsPair = Intrinsics.singletonMap(new Pair2("subtitles", vimeoVideo.textTracks));
            unitContentData = new UnitContent(mp4Url, null, captionsPair, 2);
        } else {
            // When the video is null but no error was given, a new Throwable is created so that
            // the log still gets one.
            if (it == null) {
                it = new Throwable("Error when fetching Vimeo video.");
            }
            ArgumentListsKt.logError(this$0.log, it, 6);
            unitContentData = new UnitContent(null, null, null, 6);
        }
        emitter.onNext(unitContentData);
        emitter.onComplete();
    }

    public static final String normalizeVimeoUrl(String str) {
        String strL = str;
        // The lowercase copy is used only to test for the scheme, and the returned URL keeps the
        // original case.
        String lowerCase = strL.toLowerCase(Locale.ROOT);
        Intrinsics.checkValue(lowerCase, "toLowerCase(...)");
        String leadingSymbols;
        // Links without a scheme lose their leading symbols and get https:// in front
        if (!StringHelpers.startsWith(lowerCase, "http", false)
                && (leadingSymbols = DiagnosticsJson.findAllJoined(str, "^(\\W)*", 0, null, null, 28)) != null) {
            strL = "https://".concat(StringSlicer.drop(leadingSymbols.length(), str));
        }
        String path = Uri.parse(strL).getQueryParameter("h");
        if (path == null) {
            path = "";
        }
        String str2 = StringHelpers.substringBefore(strL, "?");
        // The h query parameter is appended as an extra path segment
        return path.length() > 0 ? StringUtils.concat(str2, "/", path) : str2;
    }
}
