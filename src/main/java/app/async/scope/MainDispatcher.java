package app.async.scope;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.lang.annotation.Annotation;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * Work handed to the main thread, errors handed to RxJava's error handler, results of runCatching
 * blocks read with a fallback or logged when they failed, whole text files, and small Kotlin and Koin
 * helpers.
 */
public final class MainDispatcher {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainDispatcher() {
    }

    /** Runs the action on the main thread later, after what is queued there. */
    public static void post(Function0<?> action) {
        MAIN.post(action::invoke);
    }

    /**
     * Signs the learner out for the reason given (defaults: Kotlin's default-argument mask; bit 1
     * keeps the offline data).
     */
    public static void forceSignOut(app.unit6.UserSession session, boolean removeOffline,
            com.ixnolor.android.core.domain.network.ForceSignOutReason reason, int defaults) {
        session.forceSignOut((defaults & 1) == 0 && removeOffline, reason.name());
    }

    /** Runs the action now when called on the main thread, else posts it there. */
    public static void runOnMain(Function0<?> action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke();
        } else {
            post(action);
        }
    }

    public static void dispatch(Function0<?> action) {
        runOnMain(action);
    }

    public static void sendAction(Function0<?> action) {
        runOnMain(action);
    }

    /** An error that no subscriber takes goes to RxJava's global error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static Scheduler initScheduler(Supplier<Scheduler> supplier) {
        try {
            Scheduler scheduler = supplier.get();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Supplier result can't be null");
            }
            return scheduler;
        } catch (Throwable error) {
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
    }

    /**
     * The value of a runCatching result, or the fallback when it failed (the failure is logged with the
     * message, under the tag or the SDK's core tag). The int is the caller's defaults mask.
     */
    public static Object getOrDefault(Object result, Object fallback, String message, String tag, int defaults) {
        if (result instanceof Result.Failure) {
            logFailure(result, message, tag);
            return fallback;
        }
        return result;
    }

    public static Object getOrReport(Object result, Object fallback, String message, String tag, int defaults) {
        return getOrDefault(result, fallback, message, tag, defaults);
    }

    public static Object getOrReportError(Object result, Object fallback, String message, String tag, int defaults) {
        return getOrDefault(result, fallback, message, tag, defaults);
    }

    /** Logs the failure of a runCatching result; a success is left alone. */
    public static void logIfFailed(Object result, String message, String tag, int defaults) {
        if (result instanceof Result.Failure) {
            logFailure(result, message, tag);
        }
    }

    public static void logIfFailure(Object result, String message, String tag, int defaults) {
        logIfFailed(result, message, tag, defaults);
    }

    public static void reportFailure(Object result, String message, String tag, int defaults) {
        logIfFailed(result, message, tag, defaults);
    }

    public static void reportOnFailure(Object result, String message, String tag, int defaults) {
        logIfFailed(result, message, tag, defaults);
    }

    private static void logFailure(Object failure, String message, String tag) {
        Throwable error = ((Result.Failure) failure).exception;
        Log.e(tag != null ? tag : "IBG-Core", message + ": " + error.getMessage(), error);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static KoinApplication androidContext(KoinApplication koinApplication, Application application) {
        return KoinExtKt.androidContext(koinApplication, application);
    }

    public static KClass<? extends Annotation> annotationClassOf(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static <T> Class<T> javaClassOf(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    /** Whether the SDK is built and enabled. */
    public static boolean isFeatureEnabled() {
        return com.instabug.library.h_2.g();
    }

    /** Whether the SDK is built. */
    public static boolean isInitialized() {
        return com.instabug.library.h_2.f();
    }

    /** The key a session field is sent under, as its SessionField names it. */
    public static String getFieldKey(java.lang.reflect.Field field, boolean usersPageEnabled) {
        return field.getAnnotation(annotations.SessionField.class).value();
    }

    /**
     * The stored form of a discussion topic, its replies in stored form too; a key in selectedKeys
     * leaves its field unset, a null list copies everything (as WebViewUtils.toQuestionUpdate).
     * Links already in stored form are kept.
     */
    public static app.storage.model.DiscussionTopicDb toRealmTopic(app.discussion.model.DiscussionTopic topic,
            java.util.List<String> selectedKeys) {
        app.storage.model.DiscussionTopicDb db = new app.storage.model.DiscussionTopicDb();
        if (selectedKeys == null || !selectedKeys.contains("id")) {
            db.setTopicId(topic.getId());
        }
        if (selectedKeys == null || !selectedKeys.contains("title")) {
            db.setTopicTitle(topic.getTitle());
        }
        if (selectedKeys == null || !selectedKeys.contains("body_simplified")) {
            db.setAuthorName2(topic.getUpdatedAt());
        }
        if (selectedKeys == null || !selectedKeys.contains("body")) {
            db.setBody2(topic.getContent());
        }
        if (selectedKeys == null || !selectedKeys.contains("viewed")) {
            db.setLocked(topic.isLocked());
        }
        if (selectedKeys == null || !selectedKeys.contains("timestamp")) {
            db.setCreatedTime(topic.getViewCount());
        }
        if (selectedKeys == null || !selectedKeys.contains("timestamp_formatted")) {
            db.setExcerpt(topic.getCreatedAt());
        }
        if (selectedKeys == null || !selectedKeys.contains("last_reply_timestamp")) {
            db.setCreatedAt2(topic.getPosterId());
        }
        if (selectedKeys == null || !selectedKeys.contains("last_reply_timestamp_formatted")) {
            db.setUpdatedBy(topic.getUrl());
        }
        if (selectedKeys == null || !selectedKeys.contains("last_reply_from_formatted")) {
            db.setStatus(topic.getSubtitle());
        }
        if (selectedKeys == null || !selectedKeys.contains("sender")) {
            db.setSender(app.rx.factory.Observables.toRealmSender(topic.getAuthorInfo()));
        }
        if ((selectedKeys == null || !selectedKeys.contains("recipients")) && topic.getPoster() instanceof app.storage.model.MessageRecipients) {
            db.setRecipients((app.storage.model.MessageRecipients) topic.getPoster());
        }
        if (selectedKeys == null || !selectedKeys.contains("attachment")) {
            db.setAttachment(app.rx.factory.Observables.toRealmAttachment(topic.getAttachments()));
        }
        if ((selectedKeys == null || !selectedKeys.contains("audience_options"))
                && topic.getCategory() instanceof app.model.stringlists.StringListsObject) {
            db.setReaction((app.model.stringlists.StringListsObject) topic.getCategory());
        }
        if ((selectedKeys == null || !selectedKeys.contains("visibility_options")) && topic.getVisibility() != null) {
            db.setVisibilityName(topic.getVisibility().name());
        }
        if (selectedKeys == null || !selectedKeys.contains("total_replies")) {
            db.setReplyCount2(topic.getReplyCount());
        }
        if ((selectedKeys == null || !selectedKeys.contains("replies")) && topic.getReplies() != null) {
            for (Object reply : topic.getReplies()) {
                db.getReplies2().add(app.rx.factory.Observables.toRealmPost((app.discussion.model.DiscussionPost) reply));
            }
        }
        if (selectedKeys == null || !selectedKeys.contains("bodyPlainText")) {
            db.setNote(topic.getBody());
        }
        if (selectedKeys == null || !selectedKeys.contains("can_be_modified_before_timestamp")) {
            db.setNote2(topic.getParentId());
        }
        return db;
    }

    /** Deletes each stored object of the list from its Realm. */
    public static void deleteAll(java.util.List<?> objects) {
        realmutil.RealmHelpers.deleteAll(objects);
    }

    /** Unmanaged copies of the results' objects, made by the Realm they were read from. */
    public static java.util.List copyFromRealm(io.realm.RealmResults results) {
        return ((io.realm.Realm) results.a).copyFromRealm(results);
    }
}
