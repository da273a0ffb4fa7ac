/*
 * Routes the result of an attachment upload HTTP call to an RxJava emitter, using the owning
 * FolderMessageService for JSON parsing, logging and error mapping. Method a handles a received
 * response. When response.J is set, the body text is parsed into UploadedAttachmentResponseJson,
 * then emitted and completed. Otherwise the error mapper builds the failure from the body. Method
 * b handles a call that ended in an IOException. Every failure reaches the emitter through
 * FolderMessageService.notifyError, which skips an emitter whose a() check is true.
 */
package app.network5;

import av.p_2;

import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentJson;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;

import app.diagnostics2.LogImpl;
import app.network.ErrorMapper;
import app.network.NetworkErrorHandler;
import app.json.JsonSerializer;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.io.IOException;

import wu.k0_2;
import wu.n0_2;
import wu.o0_2;

public final class AttachmentUploadCallback implements wu.l_2 {

    public final FolderMessageService owner;
    public final ObservableEmitter emitter;
    /**
     * Passed to the error mapper on both failure paths, so the reported error is tied to this
     * request.
     */
    public final k0_2 request;

    /**
     * The emitter arrives as an i_2 and is stored as ObservableEmitter; method a casts it back to
     * i_2 for onNext and onComplete.
     */
    public AttachmentUploadCallback(FolderMessageService owner,
                                    io.reactivex.rxjava3.internal.operators.observable.i_2 emitter,
                                    k0_2 request) {
        this.owner = owner;
        this.emitter = emitter;
        this.request = request;
    }

    @Override
    public final void a(p_2 call, n0_2 response) {
        FolderMessageService owner = this.owner;
        ObservableEmitter emitter = this.emitter;
        o0_2 body = response.g;
        if (response.J) {
            owner.getClass();
            Throwable error = null;
            // A null body becomes an error without any parsing, and the close step at the end is
            // skipped.
            if (body == null) {
                error = new Throwable("Attachment upload response body is null");
            } else {
                try {
                    String string = body.y();
                    // A null text is replaced by an empty string, so fromJson2 always receives a
                    // string.
                    if (string == null) {
                        string = "";
                    }
                    UploadedAttachmentResponseJson parsed = (UploadedAttachmentResponseJson)
                            ((JsonSerializer) owner.json).fromJson2(
                                    UploadedAttachmentResponseJson.class, string);
                    // Accepted only when parsed is non-null, success equals TRUE and data is an
                    // UploadedAttachmentJson. Anything else becomes a parse error.
                    if (parsed == null || !kr.c_2.f(parsed.getSuccess(), Boolean.TRUE) || !(parsed.getData() instanceof UploadedAttachmentJson)) {
                        error = new Throwable("Could not parse attachment upload response");
                    } else {
                        // onNext and onComplete each have their own try, so a Throwable from
                        // onNext is dropped and completion and the info log still run.
                        try {
                            ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onNext(parsed);
                        } catch (Throwable t) {
                        }
                        try {
                            ((io.reactivex.rxjava3.internal.operators.observable.i_2) emitter).onComplete();
                        } catch (Throwable t) {
                        }
                        ((LogImpl) owner.log).logInfo("Attachment upload completed successfully", null);
                        error = null;
                    }
                } catch (java.io.UncheckedIOException e) {
                    // A failed read of the body (the stand-in wraps its IOException) goes to the emitter as the error.
                    error = e;
                }
            }
            // error is null after a successful emit, so notifyError runs only for the null-body,
            // parse-failure and read-failure cases.
            if (error != null) {
                FolderMessageService.notifyError(emitter, error);
            }
        } else {
            // The error mapper receives the body, response.d and the stored request, and its
            // failure field is what reaches the emitter. Any Throwable during that mapping is
            // caught and dropped.
            try {
                ErrorMapper provider = owner.okHttpProvider;
                FolderMessageService.notifyError(emitter,
                        (Throwable) ((NetworkErrorHandler) provider).toApiError(
                                body, response.d, this.request).failure);
            } catch (Throwable t) {
            }
        }
        // Runs after both branches, so a non-null body is closed whether it was emitted, rejected
        // by the parse check or handed to the error mapper.
        if (body != null) {
            body.close();
        }
    }

    @Override
    public final void b(p_2 call, IOException exception) {
        kr.c_2.o(call, "call");
        // mapThrowable turns the IOException and the stored request into the emitted error. Any
        // Throwable from the mapping or from notifyError is caught and dropped.
        try {
            FolderMessageService owner = this.owner;
            ObservableEmitter emitter = this.emitter;
            ErrorMapper provider = owner.okHttpProvider;
            k0_2 req = this.request;
            FolderMessageService.notifyError(emitter,
                    ((NetworkErrorHandler) provider).mapThrowable(exception, req));
        } catch (Throwable t) {
        }
    }
}
