package com.instabug.bug;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import app.attachment.capture.AudioWaveformRepository;
import app.callbacks.DrawableUtils;
import app.domain.users.RealmActionFunction;
import app.network.NetworkErrorHandler;
import app.network.UploadRequestBody;
import app.network5.AttachmentUploadCallback;
import app.network5.FolderMessageService;
import app.storage.MessageRepository;
import app.support.util.SupportHelpers;
import app.velnetra.ReturningTask;
import app.velnetra.SdkDisabledException;
import app.velnetra.SdkNotBuiltException;
import checks.SdkChecks;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.i_2;
import linc.com.amplituda.AmplitudaResult;
import linc.com.amplituda.callback.AmplitudaSuccessListener;
import okhttp3.MultipartBody;
import okhttp3.Request;
import reactive.EmitterSource;
import wu.h0_2;
import wu.k0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Several small jobs in one class; kind picks the job: 2 a background task with its fallback value, 4 the screenshot drawn
 * around the private views, 11 and 12 the waveform of a url or a file, 14 a finished download,
 * 15 a message folder read from Realm, 17 an attachment upload.
 */
public final class h_2 implements Callable, Function, AmplitudaSuccessListener, EmitterSource, Action {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public h_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public h_2(Object a, Object b, Object c, int kind) {
        this(kind, a, b, c);
    }

    /** Kind 2: runs the task when the SDK is built and enabled; else, or when it fails, logs it under the label and gives the fallback. */
    @Override
    public final Object call() {
        String label = (String) b;
        try {
            SdkChecks.ensureSdkBuilt();
            SdkChecks.ensureSdkEnabled();
            return ((ReturningTask) a).run();
        } catch (SdkNotBuiltException e) {
            SdkChecks.logNotBuilt(label);
        } catch (SdkDisabledException e) {
            SdkChecks.logDisabled(label);
        } catch (Exception e) {
            SdkChecks.logExecutionError(label, e);
        }
        return c;
    }

    /** Kind 4: draws the window into the bitmap with the private views hidden, and gives the bitmap. */
    @Override
    public final Object apply(Object privateViews) {
        Bitmap bitmap = (Bitmap) a;
        View decorView = ((Activity) c).getWindow().getDecorView();
        List<View> views = (List<View>) privateViews;
        List<Integer> visibilities = new ArrayList<>();
        for (View view : views) {
            visibilities.add(view.getVisibility());
            view.setVisibility(View.INVISIBLE);
        }
        decorView.draw(new Canvas(bitmap));
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setVisibility(visibilities.get(i));
        }
        return Observable.just(bitmap);
    }

    /** Kinds 11 (a url) and 12 (a file): the waveform, cut to at most 200 amplitudes, is cached under its source and emitted. */
    @Override
    public final void onSuccess(AmplitudaResult result) {
        AudioWaveformRepository repository = (AudioWaveformRepository) a;
        List amplitudes = new ArrayList(result.amplitudesAsList());
        AudioWaveformRepository.trimToMaxSize(amplitudes);
        repository.cache.put(kind == 11 ? b : ((File) b).getPath(), amplitudes);
        ((i_2) c).onNext(amplitudes);
    }

    @Override
    public final void subscribe(i_2 emitter) {
        switch (kind) {
            case 15:
                // The folder's messages, newest first, or the one message of that id.
                SupportHelpers.useRealm(new RealmActionFunction(a, b, c, emitter, 2));
                return;
            default: {
                // Kind 17: the file at the uri goes up as a form with its category; progress and the answer reach the emitter.
                FolderMessageService service = (FolderMessageService) a;
                Uri uri = (Uri) b;
                String name = DrawableUtils.queryDisplayName(service.context.getContentResolver(), uri);
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("category", ((AttachmentCategory) c).name())
                        .addFormDataPart("file", name != null ? name : "attachment",
                                new UploadRequestBody(uri, service.context, emitter).toRequestBody())
                        .build();
                k0_2 request = new k0_2(new Request.Builder().url(service.networkParameters.getServerUrl() + "attachments")
                        .post(body).build());
                h0_2 client = (h0_2) ((NetworkErrorHandler) service.okHttpProvider).httpClient.getValue();
                new av.p_2(client, request, false).e(new AttachmentUploadCallback(service, emitter, request));
            }
        }
    }

    /** Kind 14: a download that ends is logged, its task dropped and the queue moves on, as a failed one's error
     * does (ActiveDownloadConsumer 1). Not all finished tasks: another task's phase is set on its own thread before
     * its end reaches the downloader's, whose status still says downloading; dropped, it was started again. */
    @Override
    public final void run() {
        UnitContentDownloader downloader = (UnitContentDownloader) a;
        UnitContentDownloadTask task = (UnitContentDownloadTask) b;
        downloader.logger.logDebug("\u2705 FINISHED -> " + task, "UnitContentDownloader");
        downloader.removeActiveDownload(task.unitId);
        downloader.updateDownloads();
    }
}
