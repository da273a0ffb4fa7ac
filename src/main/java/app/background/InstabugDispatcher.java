/*
 * Bundles many unrelated callbacks into one class: the final kind field and two untyped slots,
 * target and delegate, decide what each instance does. Each constructor sets kind and fills target
 * and delegate with the objects its role needs. The interface methods cast those slots back and
 * often switch on kind, so calling a method on an instance built for a different role can throw a
 * ClassCastException or land in a default branch. Roles include survey preferences, crash and
 * fatal-hang upload results, feature-request sync results, extra-screenshot capture and reporting
 * screens, EditText helpers, a key-store alias description, a state-file writer and Kotlin
 * metadata annotation decoding.
 */
package app.background;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.security.keystore.KeyGenParameterSpec;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.m_2;

import app.ui.CallbackDispatcher;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl;

import app.audio.RecorderListener;

import bugreport.steps.Bug;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import app.screenrecording.RecordingExecutor;

import app.kotlin.checks.Intrinsics;

import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.q_2;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.crash.models.a$a;
import com.instabug.library.h_2;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.RequestResponse;

import components.ComponentHolder;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import consumers.ValueConsumer;

import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;

import crash.metadata.CrashInfo;
import crash.metadata.CrashMetadata;

import deserialization.ArgumentTypeMappings;

import app.tasks2.DispatchRunnable;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import failures.FailureHandler;

import filters.ExceptionFilter;


import app.bugreport.TaggedHandler;

import incident.fatalhang.FatalHangIncident;

import prompt.QuestionPromptItem;

import app.config.FileIo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import kotlin.collections.n_2;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.*;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import app.di2.CrashListener;

import logging.InstabugLog;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;

import app.network3.RequestCallbacks;

import base.Pair2;


import prefs.PreferenceReader;

import preview.PreviewFragment;
import preview.PreviewView;

import registry.EventRegistry;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import locator.DatabaseProvider;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import network2.RateLimitedException;


import app.core2.MainSingletons;

import crashreport.CrashReportMapper;
import crashreport.CrashReportNotifier;

import featuremodels.FeatureRequest;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

import executor.FileDownloaderFactory;
import executor.ResultListener;
import executor.AsyncResult;

import app.instabug.InstabugSdkHelper;


import hangs.FatalHangStore;

import app.rx.factory.Observables;

import di.providers.AppContainer;

import styleables.StyleableAttrs;

import app.support.util.SupportHelpers;

import syncs.SuccessHandler;

import async.ResultCallback;
import tasks.TaskExecutor;

import text.EditTextHelper;

import app.common.TraceConfig;

import ui.ScreenshotCallback;
import app.ui.AttachmentController;
import app.ui.UriSelectionListener;

import uploads.CrashUploader;

import kotlin.collections.CollectionsKt;

import app.mask.WebViewUtils;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour of each instance.
 */
public final class InstabugDispatcher implements UriSelectionListener, ResultListener, RecorderListener, com.instabug.library.core.plugin.b_2, ValueConsumer, RequestCallbacks, TaskExecutor,
        ScreenshotCallback, capture.ScreenshotCallback {
    /**
     * Lazily created by getInstance as a kind 17 instance; it stays null while h_2.c() returns
     * null, so later calls try again.
     */
    public static InstabugDispatcher contextInstance;
    /**
     * Role-dependent slot: for example an EditText, a key alias, a crash, a preferences reader, a
     * WeakReference to a Context, a temp directory or a ModuleDescriptor, depending on the
     * constructor used.
     */
    public Object target;
    /**
     * Second role-dependent slot, often the object that does the work, such as a preferences
     * editor, an AttachmentController, an EditTextHelper, a target File or a NotFoundClasses.
     */
    public Object delegate;
    /**
     * Chosen once by the constructor; the switch statements in onProgress, onResponse, onError2,
     * onSucceeded, onUploadResponse and toString branch on it.
     */
    public final int kind;
    public static InstabugDispatcher globalInstance;

    public static InstabugDispatcher getInstance() {
        // Creates the instance only once a context is available; when h_2.c() returns null, this
        // returns null and the next call checks again.
        if (contextInstance == null) {
            Context context = h_2.c();
            if (context != null) {
                contextInstance = new InstabugDispatcher(context);
            }
        }
        return contextInstance;
    }

    @Override
    public final void accept(Object value) {
        // Every consumed value is treated as a Throwable, so this consumer only fits streams of
        // errors.
        this.onError2((Throwable) value);
    }

    @Override
    public final void onProgress(long time) {
        // Kind 7 ignores progress. Any other kind treats delegate as a preferences editor, which
        // the kind 17 constructor supplies, and records the time as the last country-code fetch.
        switch (kind) {
            case 7: {
                break;
            }
            default: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) delegate;
                // The editor is null when the kind 17 constructor got a null context or no
                // preferences, so nothing is stored.
                if (editor != null) {
                    editor.putLong("survey_resolve_country_code_last_fetch", time);
                    editor.apply();
                }
                break;
            }
        }
    }

    @Override
    public final void onResponse(Object result) {
        // All three branches do the same thing: the response object is cast to Throwable and
        // handled as a failure by onError2.
        switch (kind) {
            case 10: {
                this.onError2((Throwable) result);
                break;
            }
            case 11: {
                this.onError2((Throwable) result);
                break;
            }
            default: {
                this.onError2((Throwable) result);
                break;
            }
        }
    }

    @Override
    public final void onError2(Throwable error) {
        int currentKind = kind;
        Object currentDelegate = delegate;
        switch (currentKind) {
            // Kind 7: target is an app.event.Attachment and delegate a ScreenRecordingService. The
            // recording executor in its c field is stopped only when the attachment's type is 1.
            case 7: {
                if (((app.event.Attachment) target).type == 1) {
                    RecordingExecutor executor = ((ScreenRecordingService) currentDelegate).c;
                    if (executor != null) {
                        executor.stop();
                    }
                }
                return;
            }
            case 9: {
                // Kind 9: a failed bitmap preview logs the message and then calls onBackPressed on
                // whatever the fragment's z() returns, when that is not null.
                InstabugLog.logError("IBG-BR", "Error: " + error.getMessage() + ", while previewing bitmap");
                PreviewFragment fragment = (PreviewFragment) (PreviewView) target;
                if (fragment.z() != null) {
                    fragment.z().onBackPressed();
                }
                return;
            }
            case 10: {
                // Kind 10: only rate-limit failures get special handling; any other upload error
                // is just logged and the crash is kept.
                if (!(error instanceof RateLimitedException)) {
                    InstabugLog.logDebug("IBG-CR", "Something went wrong while uploading crash");
                    return;
                }

                RateLimitedException exception = (RateLimitedException) error;
                CrashInfo crash = (CrashInfo) target;
                Context context = (Context) currentDelegate;
                // Stores the server's limit period, then deletes this crash's files using the
                // context kept in delegate, so the crash is dropped rather than retried.
                Observables.getInstance().setLimitPeriod(exception.period);
                InstabugLog.logDebug("IBG-CR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", new Object[]{"Crashes"}));
                SupportHelpers.deleteCrashFiles(context, crash);
                return;
            }
            case 11: {
                // Kind 11: a failed fatal-hang log request is only logged; the incident in target
                // is left unchanged.
                Intrinsics.checkNotNullParameter(error, "error");
                InstabugLog.logException("IBG-CR", "Failed to send Fatal hang logs request", error);
                return;
            }
            default: {
                // Default (feature-request sync): target holds the feature request shown in the
                // log, and a FailureHandler wrapping this instance is handed to d_2.r for
                // follow-up.
                InstabugLog.logException("IBG-FR", "Something went wrong while sending featureRequest: " + (FeatureRequest) target, error);
                com.instabug.library.util.threading.d_2.r(new FailureHandler(this));
                break;
            }
        }
    }

    @Override
    public final void postTask(ResultCallback task) {
        // The task is not run here; it is wrapped in a kind 7 DispatchRunnable along with this
        // instance and handed to d_2.p.
        com.instabug.library.util.threading.d_2.p(new DispatchRunnable(7, this, task));
    }

    @Override
    public final void onResult(AsyncResult source) {
        // Ignores the result itself. Target is the registry and delegate is the listener that was
        // registered there; the listener is removed under the registry's own lock so that other
        // threads changing the list do not race with it.
        EventRegistry listener = (EventRegistry) target;
        FileDownloaderFactory callback = (FileDownloaderFactory) delegate;
        synchronized (listener.lock) {
            listener.listeners.remove(callback);
        }
    }

    @Override
    public final synchronized void onCancelled() {
        ((AttachmentController) delegate).stop();
        WeakReference reference = (WeakReference) target;
        // Target is only a WeakReference after attachContext, so this path needs that call to have
        // happened on this instance.
        if (reference != null) {
            Context context = (Context) reference.get();
            if (context != null) {
                Intent intent = new Intent(context, ReportingContainerActivity.class);
                intent.putExtra("com.instabug.library.process", 167);
                intent.addFlags(65536);
                intent.addFlags(268435456);
                intent.putExtra("screenshot_uri", (Parcelable) null);
                context.startActivity(intent);
            }
        }
    }

    /** The capture controller's callback (an extra screenshot asked for by ActionClickListener) under its other names. */
    @Override
    public final void onScreenshotCaptured(Bitmap bitmap) {
        // Whether the capture arrives through this interface or the other screenshot callback, the
        // bitmap always goes to previewBitmap.
        previewBitmap(bitmap);
    }

    @Override
    public final void onScreenshotError(Throwable error) {
        handleScreenshotError(error);
    }

    @Override
    public final void handleScreenshotError(Throwable error) {
        // Here target is the UriSelectionListener waiting for the capture, not the WeakReference
        // used by onCancelled and onUriSelected, so these screenshot callbacks and the
        // attachContext role need separate instances.
        UriSelectionListener listener = (UriSelectionListener) target;
        if (listener != null) {
            // The listener is told first, so its pending capture is cancelled before the
            // controller is reset.
            listener.onCancelled();
        }

        AttachmentController capturer = (AttachmentController) delegate;
        // Resets the capture controller and puts it back on the current activity, when there is
        // one, so the user can try again; the error is then logged under the IBG-Core tag.
        capturer.reset();
        Activity activity = TraceConfig.instance.getCurrentActivity();
        if (activity != null) {
            capturer.attachToWindow(activity, null);
        }

        android.support.v4.media.d_2.C(error, new StringBuilder("Error while capturing screenshot: "), "IBG-Core");
    }

    @Override
    public final void h(Uri uri, String... categories) {
        // Ask-a-question invocation: target is the Context used to start the screens, and delegate
        // only needs to be non-null, since getClass() throws a NullPointerException otherwise.
        QuestionPromptItem invoker = (QuestionPromptItem) delegate;
        Context context = (Context) target;
        invoker.getClass();
        FileIo.prepare();
        InstabugLog.logVerbose("IBG-BR", "Handle invocation ask a question ");
        SupportHelpers.setBugAttachmentPath(uri);
        // Any earlier categories are replaced: the list starts empty, "Ask a Question" is added
        // first and then each given category in order. With categories ("Billing", "Login") the
        // list becomes Ask a Question, Billing, Login. When q_2.e().a_3 is null, no categories are
        // set and the screens still open.
        if (q_2.e().a_3 != null) {
            q_2.e().a_3.reportCategories = new ArrayList<>();
            q_2.e().a_3.addReportCategory("Ask a Question");
            for (String category : categories) {
                q_2.e().a_3.addReportCategory(category);
            }
        }

        SupportHelpers.cancelViewInspection();
        // The invocation dialog is started first and the reporting container second, with process
        // code 163 and the given flags.
        context.startActivity(InstabugDialogActivity.E(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 163);
        intent.setFlags(268435456);
        intent.addFlags(65536);
        context.startActivity(intent);
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onSucceeded(Object result) {
        // Kind 10 passes the response string to onUploadResponse, which does the real crash
        // bookkeeping.
        switch (kind) {
            case 10: {
                this.onUploadResponse((String) result);
                return;
            }
            case 11: {
                // Kind 11: the incident in target is marked with version 3 and saved through
                // FatalHangStore before its logs are sent, so the stored state changes before the
                // log upload starts.
                RequestResponse response = (RequestResponse) result;
                FatalHangIncident incident = (FatalHangIncident) target;
                incident.version = 3;
                ComponentHolder holder = (ComponentHolder) delegate;
                holder.cache.getClass();
                FatalHangStore.update(incident);
                holder.sendLogs((FatalHangIncident) target);
                return;
            }
            default: {
                Boolean synced = (Boolean) result;
                // Default (feature-request sync): the Boolean result is cast but not used; success
                // is logged and a SuccessHandler built with this instance is handed to d_2.r.
                InstabugLog.logDebug("IBG-FR", "featureRequest synced successfully");
                com.instabug.library.util.threading.d_2.r(new SuccessHandler(3, this));
            }
        }
    }

    @Override
    public final void onFailed(IOException error) {
    }

    public final InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        // A null connection gives null without asking the helper's impl; otherwise the impl in the
        // EditTextHelper created by the kind 1 constructor wraps the connection.
        EditTextHelper helper = (EditTextHelper) delegate;
        InputConnection wrapped;
        if (connection == null) {
            helper.getClass();
            wrapped = null;
        } else {
            wrapped = ((Observables) helper.impl).wrapConnection(connection, info);
        }
        return wrapped;
    }

    public final boolean isSdkEventsEnabled() {
        ((InstabugSdkHelper) target).getClass();
        return InstabugSdkHelper.isFeatureEnabled("SDK_EVENTS");
    }

    public final void applyEditTextAttributes(AttributeSet attributes, int defStyleAttr) {
        Context context = ((EditText) target).getContext();
        // Reads the EditText's styled attributes with the caller's default style attribute and no
        // default style resource.
        TypedArray array = context.obtainStyledAttributes(attributes, StyleableAttrs.editText, defStyleAttr, 0);

        boolean enabled;
        try {
            // When the attribute at index 14 is absent the value defaults to true, so the helper
            // stays enabled unless the layout turns it off.
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading it throws.
            array.recycle();
        }

        ((Observables) ((EditTextHelper) delegate).impl).setEnabled(enabled);
    }

    public final KeyListener filterKeyListener(KeyListener listener) {
        // Number key listeners are returned unchanged; any other listener, null included, is
        // handed to the helper impl to wrap.
        return listener instanceof NumberKeyListener ? listener : ((Observables) ((EditTextHelper) delegate).impl).wrapKeyListener(listener);
    }

    /**
     * Kind 1: the helper is built around the same EditText that target holds, and the other
     * EditText methods rely on it.
     */
    public InstabugDispatcher(EditText editText) {
        kind = 1;
        target = editText;
        delegate = new EditTextHelper(editText);
    }

    public InstabugDispatcher(Uri uri) {
        kind = 2;
        target = uri;
    }

    public final Set getAllowList() {
        // Delegate is expected to be a SharedPreferences here. A null delegate, or a missing
        // "allow_list" key, gives null rather than an empty set.
        SharedPreferences preferences = (SharedPreferences) delegate;
        return preferences != null ? preferences.getStringSet("allow_list", null) : null;
    }

    /**
     * Kind 4: delegate keeps the key spec only on API 23 and above; on older devices it stays null
     * and the spec argument is ignored.
     */
    public InstabugDispatcher(Object spec, String keyAlias) {
        kind = 4;
        target = keyAlias;
        if (Build.VERSION.SDK_INT >= 23) {
            delegate = (KeyGenParameterSpec) spec;
        } else {
            delegate = null;
        }
    }

    @Override
    public final String toString() {
        // Only kind 4 has its own text. For alias "k" found in the Android key store it gives
        // "MasterKey{keyAlias=k, isKeyStoreBacked=true}".
        switch (kind) {
            case 4:
                StringBuilder builder = new StringBuilder();
                builder.append("MasterKey{keyAlias=");
                builder.append((String) target);
                builder.append(", isKeyStoreBacked=");
                boolean containsAlias = false;
                // Below API 23, or when loading the key store or looking up the alias fails with
                // any of the four caught exceptions, the alias is reported as not key-store
                // backed.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load((KeyStore.LoadStoreParameter) null);
                        containsAlias = keyStore.containsAlias((String) target);
                    } catch (NoSuchAlgorithmException | IOException | KeyStoreException | CertificateException e) {
                        containsAlias = false;
                    }
                }

                builder.append(containsAlias);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 6 stores the editor in target and the name in delegate, the reverse of the kind 17
     * layout, so the editor-based methods that read delegate do not fit this kind.
     */
    public InstabugDispatcher(Context context, String name) {
        kind = 6;
        delegate = name;
        // Uses the application context so that no activity is held, and opens the "preferences"
        // file with mode 0.
        target = context.getApplicationContext().getSharedPreferences("preferences", 0).edit();
    }

    /**
     * Kind 17 survey storage: target is the preferences reader and delegate its editor. A null
     * context, or a null reader, leaves both slots null, and the editor-based methods then do
     * nothing.
     */
    public InstabugDispatcher(Context context) {
        kind = 17;
        if (context != null) {
            PreferenceReader preferences = AppContainer.getSharedPreferences(context, "instabug_survey");
            target = preferences;
            if (preferences != null) {
                delegate = preferences.edit();
            }
        }
    }

    public InstabugDispatcher(InstabugSdkHelper sdkHelper, PreferenceReader preferences) {
        kind = 13;
        target = sdkHelper;
        delegate = preferences;
    }

    public final void saveLastSurveyTime(long time) {
        // Uses the kind 17 editor; the write is skipped when the editor is null.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) delegate;
        if (editor != null) {
            editor.putLong("last_survey_time", time);
            ((SharedPreferences.Editor) delegate).apply();
        }
    }

    public final void onUploadResponse(String token) {
        int currentKind = kind;
        Object currentDelegate = delegate;
        switch (currentKind) {
            case 10: {
                // Kind 10: a null token means the server sent nothing usable; the crash is left as
                // it was and no upload follows.
                if (token == null) {
                    InstabugLog.logVerbose("IBG-CR", "Crash uploading response was null, aborting...");
                } else {
                    // Success clears the rate-limit time to 0 before anything else, so later
                    // uploads are no longer held back.
                    Observables.getInstance().setLimitedUntil(0L);
                    InstabugLog.logDebug("IBG-CR", "crash uploaded successfully");

                    CrashInfo crash = (CrashInfo) target;
                    crash.temporaryServerToken = token;
                    // The crash object gets the token and the LOGS_READY_TO_BE_UPLOADED state
                    // first, so the metadata mapped for the listener and the database values below
                    // both see the new state.
                    a$a state = crash.crashState = a$a.LOGS_READY_TO_BE_UPLOADED;
                    CrashListener store = (CrashListener) DatabaseProvider.crashListenerLazy.getValue();
                    CrashMetadata metadata = CrashReportMapper.map(crash);
                    ((CrashReportNotifier) store).onCrashReported(metadata);
                    ContentValues values = new ContentValues();
                    values.put("temporary_server_token", token);
                    values.put("crash_state", state.name());
                    String id = ((CrashInfo) target).id;
                    // The database row is updated only when the crash has an id; the log upload
                    // below still runs without one.
                    if (id != null) {
                        ExceptionFilter.updateCrash(values, id);
                    }

                    CrashInfo uploadedCrash = (CrashInfo) target;
                    // Uploads the crash's logs using the Context kept in delegate, and then
                    // reports that the upload finished.
                    CrashUploader.upload((Context) currentDelegate, uploadedCrash);
                    CrashUploader.onUploadFinished();
                }

                return;
            }
            default:
                // Default kind: the string is not a crash token but the resolved country code,
                // stored through the kind 17 editor when one exists.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) currentDelegate;
                if (editor != null) {
                    editor.putString("survey_resolve_country_code", token);
                    editor.apply();
                }

        }
    }

    public final synchronized void attachContext(Context context) {
        // Holds the context only weakly, so a finished activity can still be collected, and makes
        // this instance the controller's listener, so onUriSelected and onCancelled receive the
        // capture result.
        this.target = new WeakReference<>(context);
        ((AttachmentController) this.delegate).uriSelectionListener = this;
    }

    @Override
    public final void previewBitmap(Bitmap bitmap) {
        AttachmentController capturer = (AttachmentController) delegate;
        UriSelectionListener listener = (UriSelectionListener) target;
        capturer.getClass();
        // With no current activity nothing happens and the bitmap is dropped without any callback.
        Activity activity = TraceConfig.instance.getCurrentActivity();
        if (activity != null) {
            // Target is the listener waiting for the capture. It is wrapped together with the
            // controller, and the activity and bitmap are passed to d_2.p in an m_2 with code 25.
            TaggedHandler handler = new TaggedHandler(capturer, listener, 16);
            com.instabug.library.util.threading.d_2.p(new m_2(25, activity, bitmap, handler));
        }
    }

    @Override
    public final synchronized void onUriSelected(Uri uri) {
        // Synchronized, like onCancelled and attachContext, so a capture result cannot interleave
        // with attaching a new context.
        InstabugLog.logVerbose("IBG-BR", "Extra screenshot captured, Uri: " + uri);
        ((AttachmentController) delegate).stop();
        // The picture is kept only while the current bug report exists; otherwise a warning is
        // logged, the reporting screen is not reopened, and the controller has still been stopped.
        Bug bug = q_2.e().a_3;
        if (bug != null) {
            // Added as an extra image with false as the third argument, before the reporting
            // screen is reopened with the same uri in screenshot_uri.
            bug.addAttachment(uri, Attachment.Type.EXTRA_IMAGE, false);
            WeakReference reference = (WeakReference) target;
            if (reference != null) {
                Context context = (Context) reference.get();
                if (context != null) {
                    InstabugLog.logDebug("IBG-BR", "starting feedback activity");
                    Intent intent = new Intent(context, ReportingContainerActivity.class);
                    intent.putExtra("com.instabug.library.process", 167);
                    intent.addFlags(65536);
                    intent.addFlags(268435456);
                    intent.putExtra("screenshot_uri", uri);
                    context.startActivity(intent);
                }
            }
        } else {
            InstabugLog.logWarning("IBG-BR", "Bug has been released");
        }

    }

    @Override
    public final Object writeStateFile(Context context) {
        try {
            // Locking on this keeps two writers from creating and writing the same file at once;
            // delegate is the target File and target the text to write.
            synchronized (this) {
                File parentFile = ((File) this.delegate).getParentFile();
                // Missing parent folders are created first, otherwise createNewFile and the stream
                // below would fail.
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }

                // An existing file is not an error: it is only logged and then overwritten,
                // because the stream below opens with append set to false.
                if (!((File) this.delegate).createNewFile()) {
                    InstabugLog.logVerbose("IBG-Core", "State file: " + ((File) delegate).getAbsolutePath() + "already exists");
                }

                OutputStreamWriter writer = null;
                try {
                    FileOutputStream stream = new FileOutputStream((File) this.delegate, false);
                    writer = new OutputStreamWriter(stream, Charset.forName("UTF8"));
                    writer.write((String) this.target);
                } catch (Throwable error) {
                    if (writer != null) {
                        writer.close();
                    }
                    throw error;
                }
                writer.close();
                return Uri.fromFile((File) this.delegate);
            }
        } catch (Throwable error) {
            // The outer catch passes any failure, including a checked IOException, through
            // sneakyThrow unchanged, so callers get the original exception even though the method
            // does not declare it.
            throw sneakyThrow(error);
        }
    }

    public final void deleteFiles() {
        Object files = delegate;
        // Delegate is the file list set up by the kind 18 constructor; each entry is passed to
        // d_2.z.
        for (Object file : (List) files) {
            android.support.v4.media.d_2.z(file);
            try {
                throw null;
            } catch (Exception e) {
                java.util.logging.Logger.getLogger(fi.iki.elonen.NanoHTTPD.class.getName()).log(Level.WARNING, "could not delete file ", e);
            }
        }

        ((List) files).clear();
    }

    public InstabugDispatcher(ModuleDescriptor module, NotFoundClasses notFoundClasses) {
        kind = 19;
        // Kind 19 annotation decoding: target is the module used for class lookups and built-in
        // types, and delegate supplies placeholders for classes that cannot be found.
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        target = module;
        delegate = notFoundClasses;
    }

    @Override
    public final void onFinish() {
    }

    public final boolean checkArgumentValue(ConstantValue constant, KotlinType type, ProtoBuf.Annotation.Argument.Value value) {
        ProtoBuf.Annotation.Argument.Value.Type valueType = value.getType();
        int caseIndex;
        // A missing proto type maps to -1, which takes the plain type-equality path below.
        if (valueType == null) {
            caseIndex = -1;
        } else {
            caseIndex = ArgumentTypeMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[valueType.ordinal()];
        }

        boolean result = true;
        // The index 13 case handles the same proto type that decodeProtoBuf.Annotation.Argument decodes as
        // an array. The index 10 case, which falls through below, handles the type decoded as a
        // class reference from a class id and a dimension count.
        if (caseIndex != 10) {
            if (caseIndex != 13) {
                // For any other value kind the decoded constant fits only when its type in the
                // module equals the expected type.
                return Intrinsics.areEqual(constant.getType((ModuleDescriptor) this.target), type);
            }
            // The decoded array must have as many elements as the proto; with two decoded elements
            // against a three-element proto this throws rather than returning false.
            if (!(constant instanceof ArrayValue
                    && ((List) ((ArrayValue) constant).getValue()).size() == value.getArrayElementList().size())) {
                String message = "Deserialized ArrayValue should have the same number of elements as the original array value: " + constant;
                throw new IllegalStateException(message.toString());
            }
            // Each element is checked recursively against the array's element type. The loop
            // returns false at the first element that does not fit and true when all fit, an empty
            // array included.
            KotlinType elementType = ((ModuleDescriptor) target).getBuiltIns().getArrayElementType(type);
            ConstantValue arrayValue = (ArrayValue) constant;
            IntRange indices = CollectionsKt.getIndices((Collection) arrayValue.getValue());
            if (indices.isEmpty()) {
                return result;
            }
            IntIterator iterator = indices.iterator();
            ConstantValue element;
            ProtoBuf.Annotation.Argument.Value elementValue;
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
                int index = iterator.nextInt();
                element = (ConstantValue) ((List) arrayValue.getValue()).get(index);
                elementValue = (ProtoBuf.Annotation.Argument.Value) value.getArrayElementList().get(index);
                Intrinsics.checkNotNullExpressionValue(elementValue, "value.getArrayElement(i)");
            } while (this.checkArgumentValue(element, elementType, elementValue));
            return false;
        }

        // A class reference fits when the expected type has no class descriptor behind it, or when
        // that class is KClass; any other expected class gives false.
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor;
        if (classifier instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor == null) {
            return result;
        }
        Name baseName = StandardNames.BUILT_INS_PACKAGE_NAME;
        if (KotlinBuiltIns.isKClass(classDescriptor)) {
            return result;
        }
        return false;
    }

    public final AnnotationDescriptor deserializeAnnotation(ProtoBuf.Annotation proto, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        ClassId classId = NameResolverUtilKt.getClassId(nameResolver, proto.getId());
        // Classes missing from the module and its dependencies are replaced through
        // NotFoundClasses, and such error classes get no arguments.
        ClassDescriptor annotationClass = FindClassInModuleKt.findNonGenericClassAcrossDependencies((ModuleDescriptor) target, classId, (NotFoundClasses) delegate);

        Map arguments = kotlin.collections.MapsKt.emptyMap();
        // Arguments are decoded only when the proto has some, the class resolved, it is an
        // annotation class and X0 gives a constructor. Otherwise the descriptor is built with an
        // empty map.
        if (proto.getArgumentList().size() != 0 && !ErrorUtils.isError(annotationClass)) {
            if (DescriptorUtils.isAnnotationClass(annotationClass)) {
                Collection constructors = annotationClass.getConstructors();
                Intrinsics.checkNotNullExpressionValue(constructors, "annotationClass.constructors");
                ConstructorDescriptor constructor = (ConstructorDescriptor) kotlin.collections.q_2.X0((Iterable) constructors);
                if (constructor != null) {
                    List valueParameters = constructor.getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(valueParameters, "constructor.valueParameters");
                    Iterable parameters = (Iterable) valueParameters;
                    int capacity = Intrinsics.mapCapacity(n_2.n0(parameters));
                    // The map starts with room for at least 16 entries; if mapCapacity returns 4,
                    // 16 is used.
                    int initialCapacity = capacity < 16 ? 16 : capacity;

                    // Constructor parameters are indexed by name so that each proto argument can
                    // find its declared type.
                    LinkedHashMap nameToParameter = new LinkedHashMap<>(initialCapacity);
                    for (Object parameter : parameters) {
                        nameToParameter.put(((ValueParameterDescriptor) parameter).getName(), parameter);
                    }

                    List argumentList = proto.getArgumentList();
                    Intrinsics.checkNotNullExpressionValue(argumentList, "proto.argumentList");
                    Iterable argumentProtos = (Iterable) argumentList;

                    ArrayList pairs = new ArrayList<>();
                    for (ProtoBuf.Annotation.Argument argument : (Iterable<ProtoBuf.Annotation.Argument>) argumentProtos) {
                        Intrinsics.checkNotNullExpressionValue(argument, "it");
                        ValueParameterDescriptor parameter = (ValueParameterDescriptor) nameToParameter.get(NameResolverUtilKt.getName(nameResolver, argument.getNameId()));
                        Object pair = null;
                        // Arguments whose name matches no constructor parameter are dropped, not
                        // reported.
                        if (parameter != null) {
                            Name name = NameResolverUtilKt.getName(nameResolver, argument.getNameId());
                            KotlinType parameterType = parameter.getType();
                            Intrinsics.checkNotNullExpressionValue(parameterType, "parameter.type");
                            ProtoBuf.Annotation.Argument.Value argumentValue = argument.getValue();
                            Intrinsics.checkNotNullExpressionValue(argumentValue, "proto.value");
                            ConstantValue constant = decodeAnnotationArgument(parameterType, argumentValue, nameResolver);
                            // A decoded value that does not fit the parameter type is kept as an
                            // ErrorValueWithMessage naming both types, so one bad argument does
                            // not lose the whole annotation.
                            if (checkArgumentValue(constant, parameterType, argumentValue)) {
                                pair = constant;
                            }

                            if (pair == null) {
                                String message = "Unexpected argument value: actual type " + argumentValue.getType() + " != expected type " + parameterType;
                                Intrinsics.checkNotNullParameter(message, "message");
                                pair = new ErrorValue.ErrorValueWithMessage(message);
                            }

                            pair = new Pair2(name, pair);
                        }

                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }

                    // The name and value pairs collected in proto order are handed to C0, which
                    // produces the argument map.
                    arguments = kotlin.collections.y_2.C0(pairs);
                }
            }
        }

        SimpleType defaultType = annotationClass.getDefaultType();
        SourceElement source = SourceElement.NO_SOURCE;
        // The descriptor uses the class's default type and NO_SOURCE, because a deserialized
        // annotation has no source element.
        return new AnnotationDescriptorImpl(defaultType, arguments, source);
    }

    public final ConstantValue decodeAnnotationArgument(KotlinType expectedType, ProtoBuf.Annotation.Argument.Value value, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        // The unsigned flag only changes the wrapper chosen for byte, short, int and long values;
        // the stored bits are the same.
        boolean isUnsigned = Flags.IS_UNSIGNED.get(value.getFlags());
        ProtoBuf.Annotation.Argument.Value.Type type = value.getType();
        ConstantValue constant;
        switch (type == null ? -1 : ArgumentTypeMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type[type.ordinal()]) {
            case 1: {
                // The 64-bit proto value is narrowed by casts: 300 becomes byte 44, and 200
                // becomes byte -56, which the unsigned wrapper still represents as 200.
                byte byteValue = (byte) (int) value.getIntValue();
                constant = isUnsigned ? new UByteValue(byteValue)
                        : new ByteValue(byteValue);
                break;
            }
            case 2: {
                char charValue = (char) (int) value.getIntValue();
                constant = new CharValue(charValue);
                break;
            }
            case 3: {
                short shortValue = (short) (int) value.getIntValue();
                constant = isUnsigned ? new UShortValue(shortValue) : new ShortValue(shortValue);
                break;
            }
            case 4: {
                int intValue = (int) value.getIntValue();
                constant = isUnsigned ? new UIntValue(intValue)
                        : new IntValue(intValue);
                break;
            }
            case 5: {
                long longValue = value.getIntValue();
                constant = isUnsigned ? new ULongValue(longValue) : new LongValue(longValue);
                break;
            }
            case 6: {
                float floatValue = value.getFloatValue();
                constant = new FloatValue(floatValue);
                break;
            }
            case 7: {
                double doubleValue = value.getDoubleValue();
                constant = new DoubleValue(doubleValue);
                break;
            }
            case 8: {
                // Any nonzero number is true; only 0 gives false.
                boolean booleanValue = value.getIntValue() != 0L;
                constant = new BooleanValue(booleanValue);
                break;
            }
            case 9: {
                // Strings are not inline in the proto; the value is an index into the name
                // resolver's string table.
                String string = nameResolver.getString(value.getStringValue());
                constant = new StringValue(string);
                break;
            }
            case 10: {
                ClassId classId = NameResolverUtilKt.getClassId(nameResolver, value.getClassId());
                int arrayDimensionCount = value.getArrayDimensionCount();
                // Keeps the class id with its array dimension count, the pair checkArgumentValue
                // tests against KClass.
                constant = new KClassValue(classId, arrayDimensionCount);
                break;
            }
            case 11: {
                ClassId classId = NameResolverUtilKt.getClassId(nameResolver, value.getClassId());
                Name enumEntry = NameResolverUtilKt.getName(nameResolver, value.getEnumValueId());
                constant = new EnumValue(classId, enumEntry);
                break;
            }
            case 12: {
                ProtoBuf.Annotation annotationProto = value.getAnnotation();
                Intrinsics.checkNotNullExpressionValue(annotationProto, "value.annotation");
                // Nested annotations recurse through deserializeAnnotation, which in turn calls
                // this method for their own arguments.
                AnnotationDescriptor annotation = deserializeAnnotation(annotationProto, nameResolver);
                constant = new AnnotationValue(annotation);
                break;
            }
            case 13: {
                List elements = value.getArrayElementList();
                Intrinsics.checkNotNullExpressionValue(elements, "value.arrayElementList");
                Iterable iterable = (Iterable) elements;
                int collectionSize = n_2.n0(iterable);
                ArrayList destination = new ArrayList<>(collectionSize);
                for (ProtoBuf.Annotation.Argument.Value element : (Iterable<ProtoBuf.Annotation.Argument.Value>) iterable) {
                    // Elements are decoded with Any as their expected type, since this method does
                    // not derive the element type; the array keeps the outer expected type, and
                    // checkArgumentValue later checks each element against the real element type.
                    SimpleType anyType = ((ModuleDescriptor) target).getBuiltIns().getAnyType();
                    Intrinsics.checkNotNullExpressionValue(anyType, "builtIns.anyType");
                    Intrinsics.checkNotNullExpressionValue(element, "it");
                    destination.add(decodeAnnotationArgument(anyType, element, nameResolver));
                }
                constant = new TypedArrayValue(destination, expectedType);
                break;
            }
            default: {
                // Unknown proto types, and a missing type, stop decoding with an
                // IllegalStateException naming the proto type and the expected type.
                String message = ("Unsupported annotation argument type: " + value.getType() + " (expected " + expectedType + ")").toString();
                throw new IllegalStateException(message);
            }
        }
        return constant;
    }

    /**
     * Kind 18 keeps the temp directory in target, creating it if needed, and an empty file list in
     * delegate. Every other kind gets a new capture button (AttachmentController), which follows the
     * fragment lifecycle events (a shown dialog gets it on its window).
     */
    public InstabugDispatcher(int kind) {
        this.kind = kind;
        if (kind != 18) {
            delegate = new AttachmentController();
            // The controller is registered with the shared singletons through a CallbackDispatcher
            // with code 0 before the constructor returns.
            MainSingletons.getShared().register(new CallbackDispatcher(0, delegate));
            return;
        }
        // If the java.io.tmpdir property is unset, new File(null) throws a NullPointerException.
        File directory = new File(System.getProperty("java.io.tmpdir"));
        this.target = directory;
        if (!directory.exists()) {
            ((File) this.target).mkdirs();
        }

        // Starts with an empty list for deleteFiles to work through.
        this.delegate = new ArrayList<>();
    }

    public InstabugDispatcher(int kind, Object target, Object delegate) {
        // Same fields as the next constructor, with the arguments in the opposite order, so
        // callers must pass target and delegate in the order their constructor expects.
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    public InstabugDispatcher(Object delegate, Object target, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e), and
        // the method never returns.
        throw (T) thrown;
    }
}
