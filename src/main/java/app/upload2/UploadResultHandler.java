/*
 * Turns the upload chain's output into UploadState values on a session's events. The instance
 * built with kind 0 takes (progress, response) pairs. A response without attachment data reports
 * Uploading. Data without success TRUE reports a network failure. Otherwise it reports Finished
 * with the file id, uri and name. Any other kind takes a Throwable and reports Failed(ApiError).
 */
package app.upload2;

import android.net.Uri;

import app.callbacks.DrawableUtils;
import subjects.AnswerSubject;
import app.upload.ApiError;
import app.upload.AttachedFileInfo;
import app.upload.Failed;
import app.upload.Finished;
import app.upload.Paused;
import app.upload.Uploading;

import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentJson;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResultHandler implements Consumer {
    /**
     * 0 means result pairs; any other value means errors.
     */
    public final int kind;

    public final UploadSession session;

    public UploadResultHandler(UploadSession uploadSession, int i) {
        this.kind = i;
        this.session = uploadSession;
    }

    @Override
    public final void accept(Object p0) {
        int kind = this.kind;
        UploadSession session = this.session;
        switch (kind) {
            case 0: {
                Pair pair = (Pair) p0;
                Intrinsics.checkNotNullParameter(pair, "it");
                Integer num = (Integer) pair.getFirst();
                UploadedAttachmentResponseJson uploadedAttachmentResponseJson = (UploadedAttachmentResponseJson) pair.getSecond();
                UploadedAttachmentJson attachment = null;
                UploadedAttachmentJson data;
                // The instanceof test also rejects null data, so a null response and a response
                // without data are handled the same way.
                if (uploadedAttachmentResponseJson == null || !((data = uploadedAttachmentResponseJson.getData()) instanceof UploadedAttachmentJson)) {
                    data = null;
                }
                if (data == null) {
                    // no attachment yet: the first value is the upload progress
                    AnswerSubject events = session.events;
                    // A null first value counts as 0. The pair (37, response without data) gives
                    // Uploading(37.0).
                    float progress = num != null ? num.intValue() : 0.0F;
                    events.onNext(new Uploading(progress));
                } else if (!Intrinsics.areEqual(uploadedAttachmentResponseJson.getSuccess(), Boolean.TRUE)) {
                    AnswerSubject events = session.events;
                    Paused reason = Paused.pausedByNetwork;
                    events.onNext(new Failed(reason));
                } else {
                    AnswerSubject events = session.events;
                    UploadedAttachmentJson idSource = uploadedAttachmentResponseJson.getData();
                    if (!(idSource instanceof UploadedAttachmentJson)) {
                        idSource = null;
                    }
                    Integer id = idSource != null ? Integer.valueOf(idSource.getFileId()) : null;
                    UploadedAttachmentJson titleSource = uploadedAttachmentResponseJson.getData();
                    if (titleSource instanceof UploadedAttachmentJson) {
                        attachment = titleSource;
                    }
                    Uri uri = session.uri;
                    String title;
                    // The server's file name is used first, then the content resolver's display
                    // name for the uri, and last an empty string, so the title is never null.
                    if (attachment == null || (title = attachment.getFileName()) == null) {
                        title = DrawableUtils.queryDisplayName(session.contentResolver, uri);
                        if (title == null) {
                            title = "";
                        }
                    }
                    // id stays null when the data holds no attachment.
                    AttachedFileInfo attachedFileInfo = new AttachedFileInfo(id, uri, title);
                    events.onNext(new Finished(attachedFileInfo));
                }
                return;
            }
            // This branch handles any kind other than 0, which startUpload uses for the chain's
            // error.
            default: {
                Throwable error = (Throwable) p0;
                Intrinsics.checkNotNullParameter(error, "it");
                AnswerSubject events = session.events;
                ApiError apiError = new ApiError(error);
                events.onNext(new Failed(apiError));
                return;
            }
        }
    }
}
