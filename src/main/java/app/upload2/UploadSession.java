/*
 * Holds one upload's inputs and channels: the file uri, category, content resolver and use case.
 * events carries every UploadState pushed by UploadResultHandler and the cancel paths, and
 * progress is the shared view of it that UploadEventHandler subscribes to. startUpload fills
 * uploadDisposable after construction.
 */
package app.upload2;

import android.content.ContentResolver;
import android.net.Uri;

import app.course2.ServerApiHolder;
import app.rx.observable.SharedStream;
import subjects.AnswerSubject;
import app.upload.Cancelled;
import util.ViewUtils;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class UploadSession {

    public final Uri uri;

    public final AttachmentCategory category;

    public final ContentResolver contentResolver;

    public final ServerApiHolder useCase;

    /**
     * This is always Cancelled.instance, which startUpload reads as not yet started.
     */
    public final Cancelled uploadState;

    /**
     * A single subject receives the states from the result handler, from the cancel button and
     * from a replacing startUpload.
     */
    public final AnswerSubject events;

    public final SharedStream progress;

    /**
     * This is null until startUpload starts the chain. Both cancel paths check for null before
     * disposing.
     */
    public Disposable uploadDisposable;

    public UploadSession(Uri uri, AttachmentCategory attachmentCategory, ContentResolver contentResolver, ServerApiHolder useCase) {
        Intrinsics.checkNotNullParameter(attachmentCategory, "category");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.uri = uri;
        this.category = attachmentCategory;
        this.contentResolver = contentResolver;
        this.useCase = useCase;
        this.uploadState = Cancelled.instance;
        this.events = new AnswerSubject();
        this.progress = ViewUtils.share(this.events).asDriver(); // on the main thread: its handlers touch the window, dialogs and views (the upload writes on OkHttp's thread)
    }
}
