/*
 * Gathers static helpers in one companion object that Java code reaches through JvmStatic and
 * JvmField. Crash and ANR cleanup deletes a recorded state file first and finishes in a completion
 * callback; without a state file it removes the report file and its stored record at once. Stream,
 * temp-file and mapped-buffer helpers copy or expose file contents, and the AtomicLong helpers
 * keep a demand counter in which Long.MAX_VALUE means unbounded. Property accessors are turned
 * into reflective callers chosen by JVM signature kind. ZIP reading parses a central directory
 * entry before its local header, and buildEntryMap then links the collected entries into a path
 * tree.
 */
package app.support.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.webkit.MimeTypeMap
import android.webkit.WebView

import app.anr.AnrIncident
import app.instabug.core.FontSet
import appsettings.SettingsProvider
import app.bugreport.TaggedHandler as BugPreferences
import categorystore.ReportCategoriesStore as LocalCategories
import builtins.BuiltInsProvider
import cache.AttachmentsCache
import app.dispatch3.MemoryCacheStore as MemoryCache
import app.dispatch3.TypedHandler
import app.runtime.MultiTaskHandler
import callers.BoundFieldGetter
import callers.BoundFieldSetter
import callers.BoundInlineClassCaller
import callers.BoundJvmStaticCaller
import callers.BoundJvmStaticFieldGetter
import callers.BoundJvmStaticFieldSetter
import callers.BoundMethodCaller
import callers.BoundStaticCaller
import callers.Caller
import callers.FieldGetter
import callers.FieldSetter
import callers.InlineClassCaller
import callers.MethodCaller
import callers.ThrowingCaller
import bugreport.steps.SupportSection as ReportCategory
import com.instabug.bug.BugPlugin
import com.instabug.bug.q_2
import com.instabug.chat.ui.ChatActivity
import com.instabug.survey.ui.g_2
import commands.SdkEventCommand
import app.async.scope.MainDispatcher
import app.session4.MultiComparator
import compat.ResolverCompat
import core.ReflectionError
import core.UnsignedFormat
import filters.ExceptionFilter
import crash.metadata.CrashInfo
import descriptorchecks.DescriptorChecks
import descriptorchecks.InlineClassChecks
import descriptors.CallableDecl
import descriptors.ClassDecl
import descriptors.TypeParameterDecl
import descriptors.VisibilityValues
import descriptorutil.DescriptorUtils
import deserialized.DeserializedProperty
import app.util3.InstabugHelper
import display.ProgressListener
import events.MessageBus
import files.FileUtils
import helpers.CacheCallback
import helpers.NumberHelpers
import incident.source.IncidentSource
import inspection.ViewInspectorHolder
import inspector.InspectorTask
import inspector.ViewInspector
import io.realm.v_2
import jvm.JvmProtoUtils
import jvmsig.MemberSignatureFactory
import app.common.TraceConfig as ActivityTracker
import logging.InstabugLog
import metadata.ProtoNameResolver
import metadata.ProtoTypeTable
import misc.MiscUtils
import com.instabug.library.model.Attachment
import model.UserAttributes
import model.ValueHolder
import app.network3.Request
import app.network3.RequestBuilder
import ops.AnrStateDeletionCallback
import okio.Path.Companion.toPath
import app.profile.Identifiable
import proto.ProtoProperty
import reflect.ReflectAnnotation
import reflect.ReflectClassIds
import reflection.DeclarationContainer
import reflection.JavaFieldSignature
import reflection.JavaMethodSignature
import reflection.JvmNames
import reflection.KotlinSignature
import reflection.MappedKotlinSignature
import reflection.PropertyAccessor
import reflection.SignatureMapper
import refs.BooleanHolder
import refs.LongHolder
import registry.CacheRegistry
import runtime.RuntimeComponent
import sdk.SDKEntity
import norlavo.SessionFiles
import norlavo.SessionMetadata
import drawing.ServiceProvider
import signatures.JvmPropertySignature
import signatures.JvmProtoExtensions
import database.DatabaseHolder as DatabaseManager
import okio.BufferedSource as ByteSource
import okio.Path as FilePath
import okio.BufferedSource as RealSource
import app.util5.InstabugUtils
import time.DurationUnits
import diagnostics.StartTraceTask
import app.callbacks.AppUtils
import upload.UploadConfig
import zip.CentralExtraReader
import zip.LocalExtraReader
import zip.ZipEntry

import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.d0_2
import kotlin.reflect.jvm.internal.impl.types.h1_2
import kotlin.reflect.jvm.internal.impl.types.j0_2
import kotlin.reflect.jvm.internal.impl.types.s_2
import kotlin.reflect.jvm.internal.impl.types.v0_2
import kotlin.reflect.jvm.internal.impl.types.y_2
import kotlin.reflect.jvm.internal.impl.types.M0
import kotlin.reflect.jvm.internal.impl.types.a
import kotlin.reflect.jvm.internal.impl.types.b
import kotlin.reflect.jvm.internal.impl.types.c
import kotlin.reflect.jvm.internal.impl.types.bitField
import kotlin.time.DurationUnit

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException

/**
 * Holds no instance state. Most helpers live in the companion object, whose mutable fields are
 * shared by every caller in the process; the category-mapping functions after the companion are
 * instance members.
 */
abstract class SupportHelpers {
    companion object {
        /**
         * Starts null, and no helper in this class assigns it, so any reader must handle null.
         */
        @JvmField
        var uploadConfig: UploadConfig? = null

        @JvmField
        var runtimeComponent: RuntimeComponent? = null

        @JvmField
        val builderThreadNames = arrayOf(
            "builder-main",
            "builder-bg"
        )

        @JvmField
        val cpInitTaskNames = arrayOf("core-cp-init", "cr-cp-init", "apm-cp-init")

        @JvmField
        var sdkInstance: app.support.component.UpdateComponent? = null

        /**
         * Compares the calling thread's looper with the main looper. A thread without a looper
         * gets null from myLooper and passes. On the main thread it throws IllegalStateException
         * carrying the given message.
         */
        @JvmStatic
        fun checkNotMainThread(message: String) {
            if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalStateException(message)
        }

@JvmStatic
fun setBugAttachmentPath(uri: Uri?) {
    // The plugin lookup and the call to q_2.e().f run before the null check on uri, so that step
    // also happens when uri is null, as long as the plugin and its context exist.
    val bugPlugin: com.instabug.library.core.plugin.a_2? = com.instabug.library.core.plugin.d_2.a(
        BugPlugin::class.java
    ) as BugPlugin?

    if (bugPlugin != null && bugPlugin.appContext != null) {
        q_2.e()
            .f(bugPlugin.appContext)
    }
    if (uri == null) return
    ServiceProvider.getInstance()
    // The path is stored only after the initial screenshot has been taken and the object from
    // q_2.e().a_3 is non-null; otherwise the uri is dropped without notice.
    if (ServiceProvider.getScreenshotState().isInitialScreenShotTaken && q_2.e().a_3 != null) {
        q_2.e().a_3.G = uri.path
    }
}
@JvmStatic
fun deleteStoredFile(incident: IncidentSource, context: Context) {
    // Asks the incident for its report file and deletes it recursively, so a directory goes with
    // its contents; a file that does not exist is left alone.
    val reportFile: File = incident.getReportFile(context)
    if (reportFile.exists()) {
        FileUtils.deleteRecursively(reportFile)
    }
}
fun resumeWithFailureAndThrow(error: Throwable, continuation: Continuation<Any?>) {
    // The continuation is resumed with the failure, and the same error is then still thrown, so
    // the caller sees it both through the continuation and as an exception.
    continuation.resumeWith(Result.failure(error))
    throw error
}
// Millisecond values are stored shifted left with the low bit set.
fun encodeMillisDuration(value: Long): Long {
    // Example: 5 becomes (5 shl 1) + 1 = 11. The set low bit tells this form apart from the
    // nanosecond form built in toDurationValue, whose low bit is clear.
    return (value shl 1) + 1L
}
@JvmStatic
fun partitionList(size: Int, list: List<*>, sublist: ArrayList<Any?>): List<*> {
    if (list.size > size) {
        sublist.add(list.subList(0, size))
        return partitionList(
            size,
            list.subList(size, list.size),
            sublist
        )
    }
    sublist.add(list)
    return sublist
}
@JvmStatic
fun logError(message: String, tag: String, th: Throwable?) {
    // Sends the message and throwable to ExceptionFilter and also logs the message under tag; th
    // is passed on as given, including null.
    ExceptionFilter.report(message, th)
    InstabugLog.error(tag, message)
}
@JvmStatic
fun createChatIntent(context: Context): Intent {
    // Builds an explicit intent for ChatActivity with chat_process 160. The two addFlags calls are
    // OR-ed into the intent's flags, so their order does not matter.
    val intent =
        Intent(context, ChatActivity::class.java)

    intent.putExtra("chat_process", 160)

    intent.addFlags(65536)
    intent.addFlags(268435456)
    return intent
}
/**
 * This uses the same flags as createChatIntent and differs only in chat_process and the added
 * chat_number.
 */
@JvmStatic
fun createChatIntentWithNumber(context: Context, chatNumber: String?): Intent {
    val intent =
        Intent(context, ChatActivity::class.java)
    intent.putExtra("chat_process", 161)
    intent.putExtra("chat_number", chatNumber)

    intent.addFlags(65536)
    intent.addFlags(268435456)
    return intent
}
@JvmStatic
fun computeSurveyHeight(hostActivity: Activity, sheetStyle: g_2): Int {
    // Takes the display height in pixels and applies a percentage chosen by sheet style, screen
    // size and orientation. It then multiplies by the user font scale and truncates to Int. The
    // percentage step uses integer division before the font scale is applied. Example: PRIMARY on
    // a portrait screen that is not large, 2000 px high, gives 2000 * 52 / 100 = 1040, and a font
    // scale of 1.5 makes that 1560.
    val display = hostActivity.windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    val deviceHeight = size.y
    when (sheetStyle) {
        // PRIMARY uses 60 percent in landscape and 45 in portrait on large screens, and 75 and 52
        // on other screens.
        g_2.PRIMARY -> return ((deviceHeight * (when (AppUtils.isLargeScreen(hostActivity)) {
            true -> if (ProgressListener.isLandscape(hostActivity)) 60 else 45
            false -> if (ProgressListener.isLandscape(hostActivity)) 75 else 52
        }) / 100) * hostActivity.resources.configuration.fontScale).toInt()
        // SECONDARY uses 80 percent on large screens in either orientation. Other screens use 95
        // percent in landscape and 88 in portrait.
        g_2.SECONDARY -> return ((deviceHeight * (when (AppUtils.isLargeScreen(hostActivity)) {
            true -> 80
            false -> if (ProgressListener.isLandscape(hostActivity)) 95 else 88
        }) / 100) * hostActivity.resources.configuration.fontScale).toInt()
        else -> return ((deviceHeight * (when (ProgressListener.isLandscape(hostActivity)) {
            true -> if (AppUtils.isLargeScreen(hostActivity)) 40 else 45
            false -> if (AppUtils.isLargeScreen(hostActivity)) 25 else 38
        }) / 100) * hostActivity.resources.configuration.fontScale).toInt()
    }
}
@JvmStatic
fun newlinesToBr(s: String): String {
    // The two-character pairs are replaced before the single characters, so each CR LF or LF CR
    // pair becomes one <br/> and not two. Example: a, CR, LF, b gives a<br/>b. Backticks become
    // single quotes.
    return s.replace("\n\r", "<br/>")
        .replace("\r\n", "<br/>")
        .replace("\r", "<br/>")
        .replace("\n", "<br/>")
        .replace("`", "'")
}
@JvmStatic
fun loadHtml(view: WebView, htmlData: String) {
    // Loads the string as UTF-8 text/html against a fixed base URL, so relative references inside
    // the HTML resolve against that base. No history URL is given.
    view.loadDataWithBaseURL(
        "https://learning.example",
        htmlData,
        "text/html",
        "utf-8",
        null
    )
}
/**
 * Returns null for a null collection and for any index outside 0 until size, negatives included,
 * where direct indexing would throw.
 */
fun getOrNull(index: Int, collection: ArrayList<*>?): Any? {
    if (collection == null) return null
    return if (index in 0 until collection.size) collection[index] else null
}

@JvmStatic
fun <T> useRealm(action: (io.realm.e_2) -> T): T {
    // Gets an object from v_2.U(), runs action on it and closes it in finally, whether action
    // returns or throws. Any Throwable from close is swallowed so it cannot replace the action's
    // result or exception.
    val realm = v_2.U()
    try {
        return action(realm)
    } finally {
        try {
            realm.close()
        } catch (ignored: Throwable) {
        }
    }
}

@JvmStatic
fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

@JvmStatic
fun logSdkEvent(event: String) {
    // The SDKEntity is created while holding the MessageBus class lock. The stack trace is
    // captured on the calling thread before the command is queued on a background executor, so the
    // caller does not wait for logging.
    val sdkEntity: SDKEntity
    synchronized(MessageBus::class.java) {
        sdkEntity = SDKEntity(0)
    }
    val stackTrace = Thread.currentThread().stackTrace

    val logSDKCommand = SdkEventCommand(
        1,
        2,
        event,
        sdkEntity,
        stackTrace
    )
    InstabugUtils.executeOnBackground(logSDKCommand, "SDKEvents.logSDKEvent")
}
@JvmStatic
fun recordTrace(traceId: Long, threadId: Long, fileName: String?) {
    val traceManager = CacheRegistry.getTraceManager()
    // The stack trace is taken here on the calling thread, because one taken inside the executor
    // task would show the executor's thread instead.
    val stackTrace = Thread.currentThread().stackTrace
    val task = StartTraceTask(
        traceManager,
        stackTrace,
        traceId,
        threadId,
        fileName
    )
    traceManager.executor.execute(task)
}
@JvmStatic
fun deleteCrashStateFile(context: Context, crash: CrashInfo) {
    val crashState = crash.userData
    val crashId = crash.id
    if (crashState != null && crashState.uri != null) {
        InstabugLog.verbose(
            "IBG-CR",
            "attempting to delete state file for crash with id: $crashId"
        )
        val stateUri = crash.userData!!.uri
        InstabugHelper.createCallback(
            InstabugHelper(
                27,
                stateUri
            )
        )
            .operation.doOnComplete(MultiTaskHandler(11, crash, context))
    } else {
        InstabugLog.verbose("IBG-CR", "No state file found. deleting the crash")
        deleteStoredFile(crash, context)
        if (crashId != null) ExceptionFilter.deleteCrash(crashId)
    }
}
/**
 * Deletes the row whose anr_id matches inside a transaction, then ends the transaction and closes
 * the database; a null id does nothing. If the delete throws, the transaction is ended without
 * setTransactionSuccessful having run, the database is closed and the error is rethrown.
 */
fun deleteAnrRecord(anr: AnrIncident) {
    val id = anr.id
    if (id != null) {
        val database = DatabaseManager.getInstance().openDatabase()
        val selectionArgs = arrayOf(id)
        database.beginTransaction()
        try {
            database.delete("anrs_table", "anr_id=? ", selectionArgs)
            database.setTransactionSuccessful()
        } catch (e: Throwable) {
            database.endTransaction()
            synchronized(database) {}
            database.close()
            throw e
        }
        database.endTransaction()
        database.close()
    }
}
/**
 * Does nothing when the attachment has no local path. Otherwise it deletes the file and logs
 * whether that worked. It then removes the cache record whether or not the file was deleted: by
 * id, or when the id is -1 by name within crashId, which needs both values non-null.
 */
fun deleteAttachment(attachment: Attachment, crashId: String?) {
    val path = attachment.localPath
    if (path != null) {
        val removed = File(path).delete()
        if (!removed) InstabugLog.warn(
            "IBG-CR",
            "Attachment: $attachment is not removed"
        ) else InstabugLog.debug(
            "IBG-CR",
            "Attachment: $attachment is removed"
        )
        java.lang.Boolean.valueOf(removed)
        val attachmentId = attachment.id
        if (attachmentId != -1L) {
            AttachmentsCache.deleteById(attachmentId)
        } else {
            val name = attachment.name
            if (name != null && crashId != null) {
                AttachmentsCache.deleteByName(name, crashId)
            }
        }
    }
}
@JvmStatic
fun deleteAnrStateFile(context: Context, anr: AnrIncident) {
    val state = anr.state
    if (state != null && state.uri != null) {
        InstabugLog.verbose(
            "IBG-CR",
            "attempting to delete state file for ANR with id: " + anr.id
        )
        InstabugHelper.createCallback(
            InstabugHelper(
                27,
                state.uri
            )
        )
            .operation.doOnComplete(AnrStateDeletionCallback(context, anr))
    } else {
        InstabugLog.error("IBG-CR", "No state file found. deleting ANR")
        deleteStoredFile(anr, context)
        deleteAnrRecord(anr)
    }
}
@JvmStatic
fun deleteCrashFiles(context: Context, crash: CrashInfo) {
    val crashId = crash.id
    runCatching {
        for (attachment in crash.getAttachments()) {
            deleteAttachment(attachment as Attachment, crashId)
        }
        deleteCrashStateFile(context, crash)
    }.exceptionOrNull()?.let {
        InstabugLog.errorWithCause("IBG-CR", "couldn't delete crash $crashId", it)
    }
}
@JvmStatic
fun isSameEntry(a: Identifiable, b: Identifiable?): Boolean {
    return if (b !is Identifiable) {
        false
    } else {
        a.getId() == b.getId() && a.getTitle() == b.getTitle()
    }
}

@JvmStatic
fun getUserAttributes(): HashMap<*, *>? {
    TypedHandler.getInstance().migrateCache(
        "user_attributes_disk_cache",
        "user_attributes_memory_cache", CacheCallback(1)
    )
    val keyValueMap: MemoryCache? =
        TypedHandler.getInstance().getCache(
            "user_attributes_memory_cache"
        ) as MemoryCache?
    var tempAttributeMap: HashMap<*, *>? = null
    val tempAttributeObject: UserAttributes? =
        if (keyValueMap != null) keyValueMap.get("attrs") as UserAttributes? else null
    if (tempAttributeObject != null) {
        val attributes = tempAttributeObject.attributes
        if (attributes != null && !attributes.isEmpty()) {
            tempAttributeMap = tempAttributeObject.attributes
        }
    }

    return tempAttributeMap
}
@JvmStatic
fun copyStreamToFile(outputFile: File, inputStream: InputStream): Boolean {
    // Allows disk writes under StrictMode for this thread and restores the previous policy in
    // finally, also on failure. The target file is overwritten, not appended to. Data is copied in
    // 1024-byte chunks until read returns -1. An IOException is logged and gives false. The input
    // stream stays open for the caller to close.
    val oldPolicy = StrictMode.allowThreadDiskWrites()
    var out: FileOutputStream? = null
    return try {
        out = FileOutputStream(outputFile, false)
        val buffer = ByteArray(1024)
        var read: Int
        while (inputStream.read(buffer)
                .also { read = it } != -1
        ) {
            out.write(buffer, 0, read)
        }
        true
    } catch (e: IOException) {
        Log.e(
            "TypefaceCompatUtil",
            "Error copying resource contents to temp file: " + e.message
        )
        false
    } finally {
        closeQuietly(out)
        StrictMode.setThreadPolicy(oldPolicy)
    }
}
@JvmStatic
@Throws(IOException::class)
fun copyStream(
    bufferSize: Int,
    inputStream: InputStream,
    outputStream: OutputStream?
): Long {
    // Copies until read returns a negative count and returns the total number of bytes written.
    // Neither stream is flushed or closed here, and an IOException propagates to the caller.
    val buf = ByteArray(bufferSize)
    var bytesReadSum: Long = 0
    var bytesRead = inputStream.read(buf)
    while (bytesRead >= 0) {
        outputStream!!.write(buf, 0, bytesRead)
        bytesReadSum += bytesRead.toLong()
        bytesRead = inputStream.read(buf)
    }
    return bytesReadSum
}
@JvmStatic
fun closeQuietly(closeable: Closeable?) {
    // A null closeable is ignored, and an IOException from close is swallowed; other exceptions
    // still propagate.
    if (closeable != null) {
        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }
}
@JvmStatic
fun copyRawResource(file: File, res: Resources, resId: Int): Boolean {
    var `is`: InputStream? = null
    return try {
        // Opens the raw resource, copies it with copyStreamToFile and closes the resource stream
        // in finally. An unknown resId throws from openRawResource and does not return false.
        `is` = res.openRawResource(resId)
        copyStreamToFile(file, `is`)
    } finally {
        closeQuietly(`is`)
    }
}
@JvmStatic
fun createTempFile(context: Context): File? {
    val cacheDir: File = context.cacheDir ?: return null
    // The name holds the process id and thread id, so threads in one process try different names.
    // Example: pid 1234 and tid 5678 try .font1234-5678-0 up to .font1234-5678-99. Returns null
    // when there is no cache directory or when none of the 100 names can be created.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

    // Tries successive numbered names until one can be created.
    for (count in 0 until 100) {
        val prefixFile =
            File(cacheDir, prefix + count)
        try {
            if (prefixFile.createNewFile()) {
                return prefixFile
            }
        } catch (ignore: IOException) {
        }
    }
    return null
}
/**
 * Opens the uri read-only through the resolver and maps the whole file read-only. The use blocks
 * close the stream and the descriptor, and the mapping stays valid after its channel is closed.
 * Returns null when no descriptor is returned or an IOException occurs.
 */
fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    val resolver: ContentResolver = context.contentResolver
    return try {
        val fd = ResolverCompat.openFileDescriptor(resolver, uri, "r", null) ?: return null
        fd.use {
            FileInputStream(fd.fileDescriptor).use { inputStream ->
                val map =
                    inputStream.channel
                val size = map.size()
                map.map(
                    FileChannel.MapMode.READ_ONLY,
                    0L,
                    size
                )
            }
        }
    } catch (e: IOException) {
        null
    }
}
/**
 * Subtracts n produced items from the outstanding demand in a compare-and-set loop, retrying when
 * another thread changed the value in between. Long.MAX_VALUE means unbounded and is left as it
 * is. Producing more than was requested reports an error and stores 0 rather than a negative
 * value. Example: demand 5 and n 7 report -2 and store 0.
 */
fun requestProduced(requested: AtomicLong, n: Long) {
    var current: Long
    var update: Long
    do {
        current = requested.get()
        if (current == Long.MAX_VALUE) {
            return
        }
        update = current - n
        if (update < 0L) {
            MainDispatcher.onError(IllegalStateException("More produced than requested: $update"))
            update = 0L
        }
    } while (!requested.compareAndSet(current, update))
}
@JvmStatic
fun getAndAddSaturated(requested: AtomicLong, n: Long): Long {
    var current: Long
    do {
        current = requested.get()
        if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
    } while (!requested.compareAndSet(current, addClamped(current, n)))
    return current
}
/**
 * Works like getAndAddSaturated, but Long.MIN_VALUE marks a cancelled counter, which is returned
 * without any change.
 */
fun requestAddCancel(requested: AtomicLong, n: Long): Long {
    var current: Long
    do {
        current = requested.get()
        if (current == Long.MIN_VALUE) {
            return Long.MIN_VALUE
        }
        if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
    } while (!requested.compareAndSet(current, addClamped(current, n)))
    return current
}
@JvmStatic
fun addClamped(a: Long, b: Long): Long {
    val sum = a + b
    return if (sum < 0L) Long.MAX_VALUE else sum
}
@JvmStatic
fun rethrowIfFatal(error: Throwable) {
    if (error is VirtualMachineError) {
        throw error
    }
    if (error is ThreadDeath) {
        throw error
    }
    if (error is LinkageError) {
        throw error
    }
}
@JvmStatic
fun capitalizeFirst(text: String): String {
    var result = text
    val locale = Locale.getDefault()
    if (result.length > 0) {
        val first = result[0]
        var head: String
        if (Character.isLowerCase(first)) {
            head = first.toString().uppercase(locale)
            // When upper-casing expands to several characters, the first one is kept and the rest
            // are lower-cased with the root locale. Example: ß becomes SS, then Ss. The character
            // U+0149 is exempt and keeps its full expansion.
            if (head.length > 1) {
                if (first != '\u0149') {
                    val headFirst = head[0]
                    val rest = head.substring(1).lowercase(Locale.ROOT)
                    head = headFirst.toString() + rest
                }
            } else {
                // When the locale's single-character result matches the root-locale upper case,
                // the title case is used instead. This changes digraphs: dž becomes Dž, not DŽ. A
                // locale-specific result that differs from the root, such as a Turkish dotted
                // capital I, is kept.
                val rootUpper = first.toString().uppercase(Locale.ROOT)
                if (head == rootUpper) {
                    head = Character.toTitleCase(first).toString()
                }
            }
        } else {
            head = first.toString()
        }
        result = head + result.substring(1)
    }
    return result
}
// Values that fit in nanoseconds are stored shifted left with the low bit clear.
fun toDurationValue(value: Long, unit: DurationUnit): Long {
    val nanoseconds = DurationUnit.NANOSECONDS
    // Converts the constant bound from nanoseconds into unit to get the largest magnitude that can
    // be stored in nanoseconds. Example: 3 seconds lies inside that range and is stored as
    // 3,000,000,000 ns shifted left, which is 6,000,000,000. Values outside the range go to
    // milliseconds, are passed through coerceMillis and are encoded by encodeMillisDuration.
    val maxInUnit = DurationUnits.convertWithOverflow(4611686018426999999L, nanoseconds, unit)
    if (value in -maxInUnit..maxInUnit) {
        return DurationUnits.convertWithOverflow(value, unit, nanoseconds) shl 1
    }
    return encodeMillisDuration(
        NumberHelpers.coerceMillis(DurationUnits.convert(value, unit, DurationUnit.MILLISECONDS))
    )
}
@JvmStatic
fun buildUploadRequest(
    composite: Pair<*, *>,
    fileProvider: (SessionFiles) -> File,
    urlTemplate: String
): Request? {
    // The session id joins the settings identifier, the session uuid and the partial id formatted
    // as unsigned, separated by dashes. It replaces every :session_id in urlTemplate.
    val sessionInfo = composite.first as SessionMetadata
    val sessionData = composite.second as SessionFiles
    val sessionId = SettingsProvider.getInstance().getIdentifier() + "-" + sessionInfo.uuid + "-" +
            UnsignedFormat.format(sessionInfo.partialId)
    val pattern = Pattern.compile(":session_id")
    val url = pattern.matcher(urlTemplate).replaceAll(sessionId)
    // Any exception from fileProvider or from parsing the path is caught here, and the null pair
    // below is used instead.
    val result = runCatching {
        val uri = Uri.parse(fileProvider(sessionData).absolutePath)
        val path = uri.path
        val lastPathSegment = uri.lastPathSegment
        Pair(path, lastPathSegment)
    }
    val fallback = Pair<String?, String?>(null, null)
    val (filePath, fileName) = result.getOrDefault(fallback)
    // Returns null when the file's path or last segment is missing. Otherwise it builds a POST
    // request to the filled-in URL that carries the file.
    if (filePath != null && fileName != null) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        val mimeType = (if (extension == null) null else MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension)) ?: ""
        val builder = RequestBuilder()
        builder.method = "POST"
        builder.url = url
        builder.hasFile = true
        builder.attachmentFile = java.io.File(filePath)
        return builder.build()
    }
    return null
}
@JvmStatic
fun cancelViewInspection() {
    // Runs only when there is a current activity that is not excluded and q_2.e().a_3 is non-null
    // with its C flag set.
    val activity = ActivityTracker.instance.currentActivity ?: return
    if (q_2.e().a_3 != null && q_2.e().a_3.C && !MiscUtils.isActivityExcluded(activity)) {
        // Under the ViewInspectorHolder class lock, a running previous inspector is marked
        // cancelled and an InspectorTask is posted. A new inspector then replaces it and is
        // started on the activity, so concurrent calls cannot both install one.
        synchronized(ViewInspectorHolder::class.java) {
            val previous = ViewInspectorHolder.current
            if (previous != null) {
                val applicationContext = activity.applicationContext
                if (previous.isRunning) {
                    InstabugLog.debug("IBG-BR", "CancelViewInspection called")
                    previous.isCancelled = true
                    com.instabug.library.util.threading.d_2.p(InspectorTask(applicationContext, 0))
                }
            }
            val inspector = ViewInspector()
            ViewInspectorHolder.current = inspector
            inspector.start(activity)
        }
    }
}
fun findAnnotation(
    annotations: Array<Annotation>,
    fqName: kotlin.reflect.jvm.internal.impl.name.FqName
): ReflectAnnotation? {
    // Scans in array order and wraps the first annotation whose class id maps to fqName. Returns
    // null when none matches.
    for (annotation in annotations) {
        if (ReflectClassIds.classIdOf(
                MainDispatcher.javaClassOf(
                    MainDispatcher.annotationClassOf(annotation)
                )
            ).b() == fqName
        ) {
            return ReflectAnnotation(annotation)
        }
    }
    return null
}
fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<ReflectAnnotation> {
    val result = ArrayList<ReflectAnnotation>(annotations.size)
    for (annotation in annotations) {
        result.add(ReflectAnnotation(annotation))
    }
    return result
}
fun boundReceiverOf(accessor: PropertyAccessor): Any? {
    val property = accessor.property
    val descriptor = property.descriptor
    // The result of coerceReceiver becomes the receiver that every bound caller below is given.
    return InstabugLog.coerceReceiver(property.boundReceiver, descriptor)
}
fun hasNonNullableType(accessor: PropertyAccessor): Boolean =
    !kotlin.reflect.jvm.internal.impl.types.j1_2.f(accessor.property.descriptor.type)
fun getFieldJvmSignature(
    proto: ProtoProperty,
    nameResolver: ProtoNameResolver,
    typeTable: ProtoTypeTable,
    field: Boolean = false,
    syntheticMethod: Boolean = false,
    checkFieldFlag: Boolean = true
): MemberSignature? {
    // Returns null when the proto has no JVM property signature extension. The field request takes
    // precedence, and checkFieldFlag is passed through to the field lookup. The synthetic-method
    // request needs mask 2 set in the signature flags. With neither request the result is null.
    val propertySignature = JvmProtoExtensions.propertySignature
    val signature = MiscUtils.getExtensionOrNull(proto, propertySignature) as JvmPropertySignature?
        ?: return null
    if (field) {
        val fieldSignature = JvmProtoUtils.getFieldSignature(proto, nameResolver, typeTable, checkFieldFlag)
            ?: return null
        return MemberSignatureFactory.fromFieldSignature(fieldSignature)
    }
    if (syntheticMethod && (signature.bitField and 2) == 2) {
        val method = signature.syntheticMethod
        return MemberSignatureFactory.fromMethodNameAndDesc(
            nameResolver.getString(method.name),
            nameResolver.getString(method.desc)
        )
    }
    return null
}
/**
 * Chooses how a property getter or setter is invoked by reflection. Properties marked local get a
 * caller that throws. Otherwise the mapped signature picks the route. Kotlin properties try an
 * accessor method first, then an inline-class unbox method, then the backing field. Java field
 * signatures use the field, and Java method and mapped Kotlin signatures use the getter or setter
 * method.
 */
fun createAccessorCaller(accessor: PropertyAccessor, isGetter: Boolean): Caller {
    val caller: Caller
    if (DeclarationContainer.Companion.isLocalMarker(accessor.property.signatureText)) {
        caller = ThrowingCaller.INSTANCE
    } else {
        val signature = SignatureMapper.mapPropertySignature(accessor.property.descriptor)
        val accessorCaller = run<Caller> {
            val field: Field
            if (signature is KotlinSignature) {
                var method: Method? = null
                val jvmSignature = signature.protoSignature
                // Masks 4 and 8 in the signature flags show whether a getter or a setter signature
                // is present. Without one, method stays null and the inline-class and field routes
                // are tried next.
                val methodSignature = if (isGetter) {
                    if ((jvmSignature.bitField and 4) == 4) jvmSignature.getter else null
                } else if ((jvmSignature.bitField and 8) == 8) {
                    jvmSignature.setter
                } else {
                    null
                }
                if (methodSignature != null) {
                    val container = accessor.property.container
                    val name = methodSignature.name
                    val nameResolver = signature.nameResolver
                    method = container.findMethodBySignature(
                        nameResolver.getString(name),
                        nameResolver.getString(methodSignature.desc)
                    )
                }
                if (method != null) {
                    // Instance methods get a method caller, bound to the coerced receiver when the
                    // accessor is bound. Static methods with the JvmStatic annotation get the
                    // JvmStatic callers, and other static methods get BoundStaticCaller or the
                    // third MethodCaller mode.
                    return@run if (!Modifier.isStatic(method.modifiers)) {
                        if (accessor.isBound) BoundMethodCaller(boundReceiverOf(accessor), method)
                        else MethodCaller(method, 0)
                    } else if (accessor.property.descriptor.annotations.hasAnnotation(JvmNames.STATIC_ANNOTATION)) {
                        if (accessor.isBound) BoundJvmStaticCaller(method) else MethodCaller(method, 1)
                    } else {
                        if (accessor.isBound) BoundStaticCaller(boundReceiverOf(accessor), method)
                        else MethodCaller(method, 2)
                    }
                }
                // Only a public underlying property of an inline class is read through the unbox
                // method. If the containing declaration has no Java class, ReflectionError is
                // thrown.
                if (InlineClassChecks.isUnderlyingProperty(accessor.property.descriptor) &&
                    accessor.property.descriptor.visibility == VisibilityValues.PUBLIC
                ) {
                    val inlineClass = InstabugLog.toJavaClass(accessor.property.descriptor.containingDeclaration)
                        ?: throw ReflectionError(
                            "Underlying property of inline class " + accessor.property + " should have a field",
                            2
                        )
                    val getter = InstabugLog.getUnboxMethod(inlineClass, accessor.property.descriptor)
                    return@run if (accessor.isBound) BoundInlineClassCaller(boundReceiverOf(accessor), getter)
                    else InlineClassCaller(getter)
                }
                // With no accessor method and no inline-class route, a backing field is required,
                // and its absence throws ReflectionError.
                field = accessor.property.javaField.value
                    ?: throw ReflectionError("No accessors or field is found for property " + accessor.property, 2)
            } else if (signature is JavaFieldSignature) {
                field = signature.field
            } else if (signature is JavaMethodSignature) {
                val method: Method = if (isGetter) {
                    signature.getterMethod
                } else {
                    signature.setterMethod
                        ?: throw ReflectionError(
                            "No source found for setter of Java method property: " + signature.getterMethod,
                            2
                        )
                }
                return@run if (accessor.isBound) BoundMethodCaller(boundReceiverOf(accessor), method)
                else MethodCaller(method, 0)
            } else if (signature is MappedKotlinSignature) {
                val methodRef = if (isGetter) {
                    signature.getterSignature
                } else {
                    signature.setterSignature
                        ?: throw ReflectionError("No setter found for property " + accessor.property, 2)
                }
                val container = accessor.property.container
                val nameAndDesc = methodRef.signature
                val method = container.findMethodBySignature(nameAndDesc.name, nameAndDesc.desc)
                    ?: throw ReflectionError("No accessor found for property " + accessor.property, 2)
                Modifier.isStatic(method.modifiers)
                return if (accessor.isBound) BoundMethodCaller(boundReceiverOf(accessor), method)
                else MethodCaller(method, 0)
            } else {
                throw NoWhenBranchMatchedException()
            }
            val descriptor = accessor.property.descriptor
            val owner = descriptor.containingDeclaration
            // For a property of a companion object this is true when the outer declaration is
            // neither an interface nor an annotation class, or when the deserialized proto marks
            // the field as moved from the companion. Outside companions it is false.
            val fieldOwnedByCompanion: Boolean = if (DescriptorChecks.isCompanionObject(owner)) {
                val outer = owner.containingDeclaration
                (!DescriptorChecks.isKind(outer, ClassKind.INTERFACE) &&
                        !DescriptorChecks.isKind(outer, ClassKind.ANNOTATION_CLASS)) ||
                        (descriptor is DeserializedProperty && JvmProtoUtils.isMovedFromCompanion(descriptor.proto))
            } else {
                false
            }
            // A static field that is not owned by the companion is accessed without an instance.
            // JvmStatic properties get the JvmStatic field callers, and other static fields ignore
            // binding. Every other field, including companion-owned static ones, uses instance
            // field callers, bound to the coerced receiver when the accessor is bound.
            if (!fieldOwnedByCompanion && Modifier.isStatic(field.modifiers)) {
                if (accessor.property.descriptor.annotations.hasAnnotation(JvmNames.STATIC_ANNOTATION)) {
                    if (isGetter) {
                        if (accessor.isBound) BoundJvmStaticFieldGetter(field) else FieldGetter(field, 1)
                    } else {
                        if (accessor.isBound) BoundJvmStaticFieldSetter(field, hasNonNullableType(accessor))
                        else FieldSetter(field, hasNonNullableType(accessor), 1)
                    }
                } else if (isGetter) {
                    FieldGetter(field, 2)
                } else {
                    FieldSetter(field, hasNonNullableType(accessor), 2)
                }
            } else if (isGetter) {
                if (accessor.isBound) BoundFieldGetter(field, boundReceiverOf(accessor)) else FieldGetter(field, 0)
            } else {
                if (accessor.isBound) BoundFieldSetter(field, hasNonNullableType(accessor), boundReceiverOf(accessor))
                else FieldSetter(field, hasNonNullableType(accessor), 0)
            }
        }
        // Callers produced by the run block are wrapped here with the accessor descriptor. The
        // mapped Kotlin branch returns from the function before reaching this point.
        caller = InstabugLog.wrapCaller(accessorCaller, accessor.accessorDescriptor, false)
    }
    return caller
}
fun isFlexible(y: y_2): Boolean = y.M0() is s_2

/**
 * Casts without a check, so a result of M0() that is not an s_2 throws ClassCastException; call
 * isFlexible first when unsure.
 */
fun asFlexibleType(y: y_2): s_2 = y.M0() as s_2
/**
 * Returns the b field for an s_2 and the d0_2 itself otherwise. Any other result of M0() throws
 * NoWhenBranchMatchedException.
 */
fun lowerBoundOf(y: y_2): d0_2 = when (val t = y.M0()) {
    is s_2 -> t.b
    is d0_2 -> t
    else -> throw NoWhenBranchMatchedException()
}
/**
 * Same dispatch as lowerBoundOf, but takes the c field of an s_2.
 */
fun upperBoundOf(y: y_2): d0_2 = when (val t = y.M0()) {
    is s_2 -> t.c
    is d0_2 -> t
    else -> throw NoWhenBranchMatchedException()
}


/**
 * Collects the type constructors of all type parameters of the owning class or callable, in
 * declaration order. It passes them to intersectTypes with this parameter's upper bounds and the
 * built-ins. Any other owner throws IllegalArgumentException.
 */
fun createStarProjection(parameter: TypeParameterDecl): y_2 {
    val declaration = parameter.containingDeclaration

    val arguments: ArrayList<v0_2>
    if (declaration is ClassDecl) {
        val parameters = declaration.typeConstructor.a()
        arguments = ArrayList(parameters.size)
        for (typeParameter in parameters) {
            arguments.add(typeParameter.typeConstructor)
        }
    } else if (declaration is CallableDecl) {
        val parameters = declaration.typeParameters
        arguments = ArrayList(parameters.size)
        for (typeParameter in parameters) {
            arguments.add(typeParameter.typeConstructor)
        }
    } else {
        throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
    }

    return intersectTypes(
        arguments,
        parameter.upperBounds,
        DescriptorUtils.getBuiltIns(parameter)
    )
}
fun toHex(value: Int): String {
    // Lowercase hexadecimal with a 0x prefix. A negative value keeps its minus sign after the
    // prefix: -1 gives 0x-1.
    return "0x" + value.toString(16)
}
@Throws(IOException::class)
fun readCentralEntry(source: RealSource): ZipEntry {
    val signature = source.readIntLe()
    if (signature != 33639248) {
        throw IOException("bad zip: expected " + toHex(33639248) + " but was " + toHex(signature))
    }
    source.skip(4L)
    val flags = source.readShortLe().toInt() and 0xffff
    // Bit 0 of the general purpose flags marks an encrypted entry in the ZIP format, and such
    // entries are rejected.
    if ((flags and 1) != 0) {
        throw IOException("unsupported zip: general purpose bit flag=" + toHex(flags))
    }
    val compressionMethod = source.readShortLe().toInt() and 0xffff
    val time = source.readShortLe().toInt() and 0xffff
    val date = source.readShortLe().toInt() and 0xffff
    // Unsigned 32-bit fields are widened to Long and masked so that values above Int.MAX_VALUE
    // stay positive.
    val crc = source.readIntLe().toLong() and 0xffffffffL
    val compressedSize = LongHolder()
    compressedSize.value = source.readIntLe().toLong() and 0xffffffffL
    val size = LongHolder()
    size.value = source.readIntLe().toLong() and 0xffffffffL
    val nameLength = source.readShortLe().toInt() and 0xffff
    val extraLength = source.readShortLe().toInt() and 0xffff
    val commentLength = source.readShortLe().toInt() and 0xffff
    source.skip(8L)
    val offset = LongHolder()
    offset.value = source.readIntLe().toLong() and 0xffffffffL
    val fileName = source.readUtf8(nameLength.toLong())
    if (fileName.contains('\u0000')) {
        throw IOException("bad zip: filename contains 0x00")
    }
    // Each field saturated at 0xFFFFFFFF needs 8 bytes in the zip64 extra record. Example: a
    // saturated size and offset need 8 + 8 = 16 bytes.
    var extraSize = if (size.value == 4294967295L) 8L else 0L
    if (compressedSize.value == 4294967295L) {
        extraSize += 8L
    }
    val requiredZip64ExtraSize = if (offset.value == 4294967295L) extraSize + 8 else extraSize
    val ntfsModified = ValueHolder(3)
    val ntfsAccessed = ValueHolder(3)
    val ntfsCreated = ValueHolder(3)
    val hasZip64Extra = BooleanHolder()
    // The reader gets the size, compressed size and offset holders, the NTFS time holders and the
    // flag that is checked next.
    readExtra(
        source,
        extraLength,
        CentralExtraReader(
            hasZip64Extra,
            requiredZip64ExtraSize,
            size,
            source,
            compressedSize,
            offset,
            ntfsModified,
            ntfsAccessed,
            ntfsCreated
        )
    )
    // If any field was saturated but no zip64 record set the flag, the entry is rejected.
    if (requiredZip64ExtraSize > 0L && !hasZip64Extra.value) {
        throw IOException("bad zip: zip64 extra required but absent")
    }
    val comment = source.readUtf8(commentLength.toLong())
    // The name is resolved under the root path, and a trailing slash marks a directory.
    val path = "/".toPath(false).resolve(fileName)
    val isDirectory = fileName.endsWith("/")
    return ZipEntry(
        path,
        isDirectory,
        comment,
        crc,
        compressedSize.value,
        size.value,
        compressionMethod,
        offset.value,
        date,
        time,
        ntfsModified.value as Long?,
        ntfsAccessed.value as Long?,
        ntfsCreated.value as Long?
    )
}
// Hands each extra field record to the handler and skips whatever it left unread.
@Throws(IOException::class)
fun readExtra(source: ByteSource, extraSize: Int, handler: (Int, Long) -> Unit) {
    // Each record begins with a 4-byte header holding its id and data size. Fewer than 4 remaining
    // bytes, or a data size larger than what is left, is rejected as truncated.
    var remaining = extraSize.toLong()
    while (remaining != 0L) {
        if (remaining < 4L) {
            throw IOException("bad zip: truncated header in extra field")
        }
        val headerId = source.readShortLe().toInt() and 0xffff
        val dataSize = source.readShortLe().toLong() and 0xffffL
        val left = remaining - 4
        if (left < dataSize) {
            throw IOException("bad zip: truncated value in extra field")
        }
        // require buffers the whole record, so comparing the buffer size before and after the
        // handler shows how many bytes the handler consumed.
        source.require(dataSize)
        val sizeBefore = source.buffer.size
        handler(headerId, dataSize)
        // Unread bytes are the data size minus the bytes consumed. Example: dataSize 12 with 8
        // bytes read leaves 4 to skip. Consuming more than dataSize throws.
        val unread = source.buffer.size + dataSize - sizeBefore
        if (unread < 0L) {
            throw IOException("unsupported zip: too many bytes processed for $headerId")
        }
        if (unread > 0L) {
            source.buffer.skip(unread)
        }
        remaining = left - dataSize
    }
}
/**
 * Checks the signature and the encryption flag, then skips the fixed fields and the name. With no
 * central entry it skips the extra field and returns null, leaving the source at the entry's data.
 * Otherwise it returns the central entry's values plus the extended timestamps from the local
 * extra field. The local sizes and name are not compared with the central ones.
 */
fun readLocalHeader(source: RealSource, centralEntry: ZipEntry?): ZipEntry? {
    val signature = source.readIntLe()
    if (signature != 67324752) {
        throw IOException("bad zip: expected " + toHex(67324752) + " but was " + toHex(signature))
    }
    source.skip(2L)
    val flags = source.readShortLe().toInt() and 0xffff
    if ((flags and 1) != 0) {
        throw IOException("unsupported zip: general purpose bit flag=" + toHex(flags))
    }
    source.skip(18L)
    val fileNameLength = source.readShortLe().toLong() and 0xffffL
    val extraSize = source.readShortLe().toInt() and 0xffff
    source.skip(fileNameLength)
    if (centralEntry == null) {
        source.skip(extraSize.toLong())
        return null
    }
    val extendedModified = ValueHolder(3)
    val extendedAccessed = ValueHolder(3)
    val extendedCreated = ValueHolder(3)
    readExtra(source, extraSize, LocalExtraReader(source, extendedModified, extendedAccessed, extendedCreated))
    // The local extended timestamps come out as Int values, while the central NTFS times are Long.
    val modified = extendedModified.value as Int?
    val accessed = extendedAccessed.value as Int?
    val created = extendedCreated.value as Int?
    return ZipEntry(
        centralEntry.path,
        centralEntry.isDirectory,
        centralEntry.comment,
        centralEntry.crc,
        centralEntry.compressedSize,
        centralEntry.size,
        centralEntry.compressionMethod,
        centralEntry.offset,
        centralEntry.dosDate,
        centralEntry.dosTime,
        centralEntry.ntfsModified,
        centralEntry.ntfsAccessed,
        centralEntry.ntfsCreated,
        modified,
        accessed,
        created
    )
}
/**
 * Starts with a root directory entry, then inserts the entries in MultiComparator(8) order. A path
 * seen for the first time is added to its parent's children. Missing ancestors are created as
 * directory entries and linked upward until an existing entry is reached. A repeated path replaces
 * the stored entry without being linked again. Example: only a/b/c.txt creates a and a/b, giving
 * root to a to a/b to c.txt.
 */
fun buildEntryMap(entries: ArrayList<ZipEntry>): LinkedHashMap<FilePath, ZipEntry> {
    val root = "/".toPath(false)
    val map = linkedMapOf(root to ZipEntry(root, true))
    for (entry in entries.sortedWith(MultiComparator(8))) {
        if (map.put(entry.path, entry) == null) {
            var current = entry
            while (true) {
                val parentPath = current.path.parent ?: break
                val parent: ZipEntry? = map[parentPath]
                val childPath = current.path
                if (parent != null) {
                    parent.children.add(childPath)
                    break
                }
                val directoryEntry = ZipEntry(parentPath, true)
                map[parentPath] = directoryEntry
                directoryEntry.children.add(childPath)
                current = directoryEntry
            }
        }
    }
    return map
}
/**
 * Only the first bound is used, so bounds must not be empty or first() throws. When the k call
 * returns null, the nullable Any type from builtIns is used.
 */
fun intersectTypes(
    types: ArrayList<v0_2>,
    bounds: List<y_2>,
    builtIns: BuiltInsProvider
): y_2 =
    h1_2.e(j0_2(types)).k(
        bounds.first(),
        Variance.OUT_VARIANCE
    ) ?: builtIns.nullableAnyType

    }

    fun createCategoryItem(
        category: ReportCategory,
        parent: com.instabug.library.core.plugin.c_2?,
        type: String?,
        index: Int
    ): com.instabug.library.core.plugin.c_2 {
        // Copies the index, name and description into a new c_2 and sets its C flag. The
        // subcategories are then mapped recursively with the new item as parent, so the whole
        // subtree is built depth first.
        val item = com.instabug.library.core.plugin.c_2()
        item.a = index
        item.b = category.name
        item.c = category.description
        item.C = true
        item.h = mapCategories(category.subs, item, type)
        return item
    }

    fun getCategoriesForType(type: String): ArrayList<com.instabug.library.core.plugin.c_2> {
        ServiceProvider.getInstance()
        val bugPreferences = BugPreferences.getInstance()
        // Starts from the locally stored categories JSON. The remote value in preferences takes
        // over when it is present.
        var categoriesJson: String? = LocalCategories.load()
        if (bugPreferences != null) {
            val preferences = bugPreferences.primary as SharedPreferences?
            if (preferences != null) {
                // getString falls back to categoriesJson, so the local value survives when the key
                // is absent.
                categoriesJson = preferences.getString("ib_remote_report_categories", categoriesJson)
            }
        }
        var categories: List<*>? = null
        if (categoriesJson != null) {
            try {
                val array = JSONArray(categoriesJson)
                // The slug is chosen by type for bug, feedback and ask a question. Any other type,
                // missing JSON, a parse error or an empty match leaves categories null, and the
                // call below then returns an empty list.
                when (type) {
                    "bug" -> {
                        categories = ReportCategory.findBySlug(array, "report-a-problem")
                        if (categories == null || categories.size <= 0) {
                            categories = null
                        }
                    }
                    "feedback" -> {
                        categories = ReportCategory.findBySlug(array, "suggest-an-improvement")
                        if (categories == null || categories.size <= 0) {
                            categories = null
                        }
                    }
                    "ask a question" -> {
                        categories = ReportCategory.findBySlug(array, "ask-a-question")
                        if (categories == null || categories.size <= 0) {
                            categories = null
                        }
                    }
                    else -> categories = null
                }
            } catch (e: JSONException) {
                InstabugLog.errorWithCause("IBG-BR", "error while getRemoteSubReportCategories", e)
                categories = null
            }
        } else {
            categories = null
        }
        if (categories == null) {
            ServiceProvider.getInstance()
            categories = null
        }
        return mapCategories(categories, null, type)
    }

    fun mapCategories(
        categories: List<*>?,
        parent: com.instabug.library.core.plugin.c_2?,
        type: String?
    ): ArrayList<com.instabug.library.core.plugin.c_2> {
        val items = ArrayList<com.instabug.library.core.plugin.c_2>()
        // Null or empty input gives an empty list. Each element must be a ReportCategory, and its
        // position becomes the item index.
        for (i in 0 until (categories?.size ?: 0)) {
            items.add(createCategoryItem(categories!![i] as ReportCategory, parent, type, i))
        }
        return items
    }
}
