/*
 * Produces the content to open for one unit, chosen by the ordinal of its type. As a pq.n_2
 * source, e receives an emitter and either sends one UnitContent and completes, or builds an
 * ObservableDispatch chain that is handed ResultForwarder and EmitterCallbacks objects wrapping
 * that emitter. Depending on the case, the content comes from range URLs, the title, a path read
 * from unitData, a file name or the message. All fields are fixed at construction, so every call
 * of e works from the same inputs.
 */
package app.session4;

import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.content.UnitContentExtraInfo;

import java.util.List;

import app.unit6.UnitContent;
import app.entities.UnitRange;
import app.entities.UnitRangeValue;
import app.logging.ArgumentListsKt;
import app.logging.MediaUrlExtractor;
import app.attachment.capture.EmitterCallbacks;
import app.rxview.ObservableDispatch;
import app.unitdata.UnitDataParser;

public final class UnitContentLoader implements pq.n_2 {
    public final UnitType unitType;
    public final UnitRange unitRange;
    public final String title;
    public final String unitData;
    public final VimeoVideoSource parent;
    public final String fileName;
    public final String message;

    public UnitContentLoader(UnitType unitType, UnitRange unitRange, String title,
            String unitData, VimeoVideoSource parent, String fileName, String message) {
        this.unitType = unitType;
        this.unitRange = unitRange;
        this.title = title;
        this.unitData = unitData;
        this.parent = parent;
        this.fileName = fileName;
        this.message = message;
    }

    @Override
    public final void e(io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
        UnitType unitType = this.unitType;
        kr.c_2.o(unitType, "$unitType");
        String unitData = this.unitData;
        kr.c_2.o(unitData, "$unitData");
        VimeoVideoSource this$0 = this.parent;
        kr.c_2.o(this$0, "this$0");
        int ordinal = unitType.ordinal();
        String title = this.title;
        String fileName = this.fileName;
        String empty = "";
        UnitContent content;
        // Cases are the raw ordinals of UnitType.
        switch (ordinal) {
            case 4: {
                UnitRange range = unitRange;
                UnitRangeValue primaryValue;
                String primaryUrl;
                if (range != null && (primaryValue = range.getPrimary()) != null) {
                    primaryUrl = primaryValue.getUrl();
                } else {
                    primaryUrl = null;
                }
                UnitRangeValue secondaryValue;
                String secondaryUrl;
                if (range != null && (secondaryValue = range.getSecondary()) != null) {
                    secondaryUrl = secondaryValue.getUrl();
                } else {
                    secondaryUrl = null;
                }
                // The choice runs: secondary URL, then primary URL, then title. A path from
                // unitData is used only when all three are null. Example: primary "p", no
                // secondary and title "t" give "p".
                if (primaryUrl == null && secondaryUrl == null && title == null) {
                    String extracted = UnitDataParser.extractPath(unitData, null);
                    content = new UnitContent(extracted, null, null, 6);
                    break;
                }
                if (secondaryUrl == null) {
                    if (primaryUrl != null) {
                        title = primaryUrl;
                    }
                } else {
                    title = secondaryUrl;
                }
                content = new UnitContent(title, null, null, 6);
                break;
            }
            case 12: {
                String url;
                // A given fileName takes priority over a path from unitData. Whichever is found
                // goes through toUrl, and when neither exists the content holds a null URL.
                if (fileName == null && (fileName = UnitDataParser.extractPath(unitData, null)) == null) {
                    url = null;
                } else {
                    url = UnitDataParser.toUrl(fileName);
                }
                content = new UnitContent(url, null, null, 6);
                break;
            }
            case 5:
            case 6: {
                // A non-empty title is sent as it is, and no extraction runs.
                if ((title != null ? title : "").length() > 0) {
                    emitter.onNext(new UnitContent(title, null, null, 6));
                    emitter.onComplete();
                    return;
                }
                SessionCookieStore this$02 = this$0.audioUnitStreamUtil;
                // The coordinator's shared SessionCookieStore is reset before each extraction, so
                // a retry count or token left by an earlier unit is not carried into this one.
                this$02.retryCount = 0;
                this$02.sessionToken = "";
                MediaUrlExtractor extractor = new MediaUrlExtractor(unitData, 3);
                new ObservableDispatch(1, extractor).k(new SessionMapper2(this$02, 0)).v(new ResultForwarder(emitter, 2),
                        new ResultForwarder(emitter, 3), new EmitterCallbacks(emitter, 4));
                return;
            }
            case 11: {
                // Unlike the direct cases, nothing is sent from here; the emitter reaches only the
                // wrappers below.
                com.instabug.bug.h_2 mutex = new com.instabug.bug.h_2(13,
                        this$0, unitData, fileName);
                new ObservableDispatch(1, mutex).v(new ResultForwarder(emitter, 4),
                        new ResultForwarder(emitter, 5), new EmitterCallbacks(emitter, 5));
                return;
            }
            case 9: {
                // A path read from unitData overrides the title. The extension comes from
                // whichever of the two remains, or from an empty string when both are missing.
                String extractedPath = UnitDataParser.extractPath(unitData, null);
                if (extractedPath != null) {
                    title = extractedPath;
                }
                String extension = UnitDataParser.extension(title != null ? title : empty);
                // Content with a location is built only when the extension is in
                // supportedFileTypes. Anything else, including a missing extension, gets a null
                // location, the DOCUMENT_UNIT_THAT_CANNOT_BE_VIEWED_ON_ANDROID extra info and 4 as
                // the last argument instead of 6.
                if (title != null && extension != null && VimeoVideoSource.supportedFileTypes.contains(extension)) {
                    content = new UnitContent(title, null, null, 6);
                    break;
                }
                List extraInfo = ArgumentListsKt.listOf(UnitContentExtraInfo.DOCUMENT_UNIT_THAT_CANNOT_BE_VIEWED_ON_ANDROID);
                content = new UnitContent(null, extraInfo, null, 4);
                break;
            }
            case 15:
                content = new UnitContent(message, null, null, 6);
                break;
            // Ordinals not listed get content with every value null.
            default:
                content = new UnitContent(null, null, null, 6);
                break;
        }
        emitter.onNext(content);
        emitter.onComplete();
    }
}
