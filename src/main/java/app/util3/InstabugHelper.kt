/*
 * One class stands in for many small callbacks and helpers: each constructor records a kind number
 * and a target object, and the interface methods switch on kind, cast target to the type that kind
 * expects and act on it. The companion object holds standalone disk utilities that find or create
 * the SDK's instabug and logs directories, copy Uri content into files, save bitmaps and delete
 * SDK files, preferences and data hub state. The write methods encode single protobuf fields onto
 * a CodedOutputStream target, picking the wire type for each field type. Other kinds handle
 * cascading-menu hover timing, chat sync scheduling, message and attachment upload results, fatal
 * hang responses, locale changes and session events. Target is cast without a type check, so
 * calling a method meant for another kind fails at the cast.
 */
package app.util3

import android.content.ClipDescription
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.MenuItemHoverListener
import apilogs.ApiLogger
import bridge.HelperCallback
import com.instabug.library.model.Attachment as BugAttachment
import bugsettings.BugSettings
import cacheevents.CacheEvent
import caching.CacheManager
import callbacks.CallbackRunnable
import chatcache.ChatsCacheManager
import chatevents.ChatEvent
import chatmodel.ChatMessage
import chatmodel.MessageAttachment
import chatprefs.ChatPreferences
import chats.ChatsPresenter
import chats.PresenterRunnable
import chatsettings.ChatSettings
import chatsync.ChatsSyncTimer
import chatui.ChatsView
import collection.KeyValueMap
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import java.io.IOException as q_2
import com.instabug.chat.model.d
import com.instabug.library.h_2
import com.instabug.library.c0_2
import com.instabug.library.core.plugin.a_2 as Plugin
import com.instabug.library.core.plugin.d_2 as PluginsManager
import com.instabug.library.model.Attachment
import com.instabug.library.model.session.SessionState
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RequestResponse
import components.ComponentState
import consumers.ErrorHandler
import datahub.DataHubController
import device.DeviceHelper
import di.ServiceLocator
import emitters.Emitter
import emoji.TextViewHelper
import entries.Entry
import files.FileOps
import filters.StorageFileFilter
import firstseen.FirstSeenCallback
import consumers.ValueConsumer
import holders.ContentInfoHolder
import inject.InstanceProvider
import inputmethod.InputContentInfoApi25
import lazy.LazyValue as LazyImpl
import lazy.LazyValue
import listeners.ResultListener
import logging.InstabugLog as SdkLogger
import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import app.tasks.DispatchTask
import modules.ContextDependency
import modules.ContextProviderFactory
import app.network3.RequestBuilder
import network.RequestCallback as RequestCallbacks
import app.network3.HeaderPair as RequestHeader
import operation.DiskOperation
import operation.DiskOperationCallback
import operationwrappers.ContextOperation
import org.json.JSONException
import org.json.JSONObject
import pickers.UriPicker
import registry.EntriesInitializer
import registry.EntriesSource
import requests.FirstSeenRequestCallback
import sessions.SessionTracker
import settings.CoreSettings
import settings.SettingsManager
import storage.DirectoryCleaner
import subscriptions.Subscription
import tasks.ControllerTask
import tasks.TaskExecutor
import async.ResultCallback
import app.tracing.TaskDispatcher
import app.core2.UriResultListener
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutionException

class InstabugHelper : MenuItemHoverListener, ValueConsumer, InstanceProvider, EntriesSource, ResultListener,
    UriResultListener, DiskOperationCallback, RequestCallbacks, Subscription, DiskOperation, ErrorHandler, Runnable {

    /**
     * Selects the branch taken by accept, run, handleSuccess, handleError, onSucceeded and
     * onFailed, and so fixes which type target must hold.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The object every instance method casts and works on; its type must match kind, since no
     * method checks it before casting.
     */
    @JvmField
    var target: Any? = null

    /** The font callback told of a typeface loaded for it (app.util2.RunnableTask kind 0). */
    @JvmField
    var typefaceListener: Any? = null

    /**
     * Builds a default target for the given kind: kinds 14, 20 and 25 get their own objects, and
     * every other number gets an empty KeyValueMap, which getTypedValue later reads as a map.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            14 -> {
                // Kind 14 wraps the shared initializer in a LazyImpl, and getEntries reads the
                // entries through its value.
                val initializer = EntriesInitializer.instance
                target = LazyImpl(initializer)
            }
            // Kind 20 starts with an empty list, which addAttachment appends to.
            20 -> target = ArrayList<Any?>()
            // Kind 25 holds the NetworkManager that fetchFirstSeen sends its request through.
            25 -> target = NetworkManager()
            else -> target = KeyValueMap()
        }
    }

    /**
     * General form: the caller must pass a target whose type matches what the methods for this
     * kind cast it to.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context?, listener: GestureDetector.SimpleOnGestureListener?) {
        kind = 3
        // The listener!! assertion throws NullPointerException for a null listener before any
        // GestureDetector is built.
        target = GestureDetector(context, listener!!, null)
    }

    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 4
        // From API 25 the platform-backed InputContentInfoApi25 holds the content info; older
        // releases fall back to ContentInfoHolder with the same three values.
        target = if (Build.VERSION.SDK_INT >= 25) {
            InputContentInfoApi25(contentUri, description, linkUri)
        } else {
            ContentInfoHolder(contentUri, description, linkUri, 6)
        }
    }

    constructor(group: ViewGroup) {
        kind = 7
        // Kind 7 keeps the group's overlay, not the group itself.
        target = group.overlay
    }

    constructor(view: TextView?) {
        kind = 5
        // A null view fails here with an explicit message instead of later inside TextViewHelper.
        if (view == null) {
            throw NullPointerException("textView cannot be null")
        }
        target = TextViewHelper(view)
    }

    constructor(receiver: CodedOutputStream?) {
        kind = 12
        val charset: Charset = Charsets.UTF_8
        // The null check gives a clear "output" message; the write methods then rely on target
        // being this stream.
        if (receiver == null) {
            throw NullPointerException("output")
        }
        target = receiver
    }

    constructor(c: DeviceHelper) {
        kind = 2
        target = c
    }

    /**
     * Delegates to the general constructor with kind 6.
     */
    constructor(state: ComponentState) : this(6, state)

    companion object {
        @JvmField
        var instance: InstabugHelper? = null

        /** A disk operation (kind 27: delete the file at a Uri) as a task whose executor runs it off the calling thread. */
        @JvmStatic
        fun toTask(operation: InstabugHelper): TaskDispatcher {
            // Kind 27 pairs the dispatcher with the disk operation whose target is the Uri of the
            // file to delete.
            val task = TaskDispatcher(27, operation)
            task.executor = object : TaskExecutor {
                // The synchronous path calls execute directly, so the result is deleteUriFile's
                // Boolean: true only when a file was removed.
                override fun writeStateFile(context: Context?): Any? = operation.execute(context)

                // Bridges the two callback styles: onSuccess goes to onSuccess and onFailure to
                // onError; with a null callback the result is dropped.
                override fun postTask(callback: ResultCallback?) {
                    operation.executeAsync(object : DiskOperationCallback {
                        override fun onSuccess(result: Any?) {
                            callback?.onSuccess(result)
                        }

                        override fun onFailure(error: Throwable) {
                            callback?.onError(error)
                        }
                    })
                }
            }
            return task
        }

        @JvmStatic
        fun deleteFilesMatching(name: String?) {
            // With no context from h_2.c() the method does nothing.
            val context = h_2.c()
            if (context != null) {
                // Works on the parent of filesDir, the app's data directory, not on filesDir
                // itself.
                val parentFile = context.filesDir.parentFile
                val filter = NameFileFilter(name, 0)
                if (parentFile != null) {
                    // Only direct entries accepted by the filter are listed; File.delete fails
                    // quietly, returning false, on a non-empty directory, and that result is
                    // ignored.
                    val files = parentFile.listFiles(filter)
                    if (files != null) {
                        for (file in files) {
                            file.delete()
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun getLogsDirectory(context: Context): File {
            // Built under getInstabugDirectory, which creates the parent first; this is why the
            // single-level mkdir below is enough.
            val file = File(getInstabugDirectory(context).absolutePath + "/" + "logs" + "/")
            if (!file.exists()) {
                // @Synchronized serializes callers of this method; a failed mkdir is only logged
                // and the File is still returned, even though it may not exist.
                val isMade = file.mkdir()

                if (!isMade) {
                    SdkLogger.warn(
                        "DiskUtils",
                        "failed logs directory to create"
                    )
                }
            }
            return file
        }

        @JvmStatic
        fun getInstabugDirectory(context: Context): File {
            val absPath: String
            // External app storage is used only when it exists and is mounted; otherwise, or if
            // reading it throws NullPointerException, the path falls back to internal filesDir.
            if (context.getExternalFilesDir(null) != null && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                absPath = try {
                    context.getExternalFilesDir(null)!!.absolutePath
                } catch (e: NullPointerException) {
                    val internalPath = context.filesDir.absolutePath
                    SdkLogger.warn(
                        "DiskUtils",
                        "External storage not available, saving file to internal storage."
                    )
                    internalPath
                }
            } else {
                absPath = context.filesDir.absolutePath
                SdkLogger.info(
                    "DiskUtils",
                    "External storage not available, saving file to internal storage."
                )
            }
            val file = File("$absPath/instabug/")
            if (!file.exists()) {
                // The .nomedia marker, which tells the Android media scanner to skip the folder,
                // is written only when this call created the directory, so a directory that
                // already existed without it does not get one.
                val isMade = file.mkdirs()
                if (isMade) {
                    val noMediaFile = File(file, ".nomedia")
                    try {
                        noMediaFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return file
        }

        @JvmStatic
        fun getInternalInstabugDirectory(context: Context): File {
            // Same layout as getInstabugDirectory but always in internal storage, whatever the
            // external state.
            val file = File(context.filesDir.absolutePath + "/instabug/")
            if (!file.exists()) {
                val isMade = file.mkdirs()
                if (isMade) {
                    val noMediaFile = File(file, ".nomedia")
                    try {
                        noMediaFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return file
        }

        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmap(bitmap: Bitmap?, file: File) {
            // A null bitmap writes nothing and creates no file.
            if (bitmap != null) {
                SdkLogger.verbose(
                    "IBG-Core",
                    "starting save viewHierarchy image, path: " + file.absolutePath
                )
                val out = FileOutputStream(file)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                SdkLogger.verbose(
                    "IBG-Core",
                    "viewHierarchy image saved, path: " + file.absolutePath + ", time in MS: " + System.currentTimeMillis()
                )
            }
        }

        /** Removes the SDK's named directory under the app's files directory, with its files. */
        @JvmStatic
        fun deleteDirectory(name: String) {
            // Returns early when h_2.c() gives no context.
            val context = h_2.c() ?: return
            val dir = File(context.filesDir, name)
            if (dir.exists()) {
                // Contents go first because File.delete only removes empty directories.
                DirectoryCleaner.deleteContents(dir)
                dir.delete()
            }
        }

        @JvmStatic
        fun createForContext(context: Context?): InstabugHelper {
            // Kind 0 with the context as target, which wrapOperation and createRetryTask cast back
            // to Context.
            return InstabugHelper(0, context)
        }

        @JvmStatic
        fun deleteDirectoryContents(directoryToBeDeleted: File) {
            // Only direct children are deleted; a subdirectory that still has content stays,
            // because File.delete fails on it, and only successful deletes are logged.
            if (directoryToBeDeleted.exists()) {
                if (!directoryToBeDeleted.isDirectory) {
                    return
                }
                val files = directoryToBeDeleted.listFiles()
                if (files != null) {
                    for (file in files) {
                        val isDeleted = file.delete()
                        if (isDeleted) {
                            SdkLogger.verbose(
                                "IBG-Core",
                                "file deleted successfully, path: " + file.path
                            )
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyFromUri(context: Context, uri: Uri?, file: File) {
            var output: BufferedOutputStream? = null
            var input: BufferedInputStream? = null
            // A null uri, or a resolver that returns no stream, leaves input null, and then
            // nothing is copied and the target file is not opened.
            if (uri != null) {
                val stream = context.contentResolver.openInputStream(uri)
                if (stream != null) {
                    input = BufferedInputStream(stream)
                }
            }
            if (input != null) {
                SdkLogger.debug("DiskUtils", "Target file path: " + file.path)
                // The target is opened through the content resolver by its file Uri, not with a
                // FileOutputStream.
                val targetUri = Uri.fromFile(file)
                if (targetUri != null) {
                    val stream = context.contentResolver.openOutputStream(targetUri)
                    if (stream != null) {
                        output = BufferedOutputStream(stream)
                    }
                }
                if (output != null) {
                    // Copies in 32 KiB chunks until read returns 0 or less (-1 at end of stream);
                    // a 70,000-byte source takes three reads of 32768, 32768 and 4464 bytes.
                    val buffer = ByteArray(32768)
                    while (true) {
                        val read = input.read(buffer)
                        if (read <= 0) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }
            // Only close failures are caught here, and they are logged only when they carry a
            // message; IOExceptions from opening, reading or writing reach the caller.
            try {
                output?.close()
                input?.close()
            } catch (e: IOException) {
                if (e.message != null) {
                    SdkLogger.error("DiskUtils", e.message, e)
                }
            }
        }

        @JvmStatic
        fun deleteAppFiles() {
            // Like deleteFilesMatching, this deletes entries directly in the app's data directory,
            // here the ones StorageFileFilter(2) accepts.
            val context = h_2.c()
            if (context != null) {
                val parentFile = context.filesDir.parentFile
                val filter = StorageFileFilter(2)
                if (parentFile != null) {
                    val files = parentFile.listFiles(filter)
                    if (files != null) {
                        for (file in files) {
                            file.delete()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun createCallback(d: InstabugHelper): HelperCallback = HelperCallback(24, d)

        @JvmStatic
        fun deleteSdkData() {
            try {
                // The submitted task is awaited with get(), so this method blocks until the data
                // hub controller's task on key "dh-controller-exec" has run.
                val controller = ServiceLocator.dataHubController.value as DataHubController as app.logs.DataHub
                val task = ControllerTask(1, controller)
                (controller.executor as com.instabug.library.util.threading.KeyedExecutor).submitKeyed("dh-controller-exec", task).get()
            } catch (e: InterruptedException) {
                SdkLogger.error("IBG-Core", "Error deleting SDK data hub directory [Thread interrupted]", e)
                // Restores the interrupt flag that catching InterruptedException cleared, so
                // callers up the stack can still see it.
                Thread.currentThread().interrupt()
            } catch (e: ExecutionException) {
                SdkLogger.error("IBG-Core", "Error deleting SDK data hub directory", e)
            }
            // The internal instabug directory is deleted even when the data hub step failed, since
            // both catch blocks only log.
            val context = h_2.c()
            if (context != null) {
                val dir = getInternalInstabugDirectory(context)
                if (dir.exists()) {
                    DirectoryCleaner.deleteContents(dir)
                    dir.delete()
                }
            }
        }

        /** The destructive migration's first step: the SDK's stored data (data hub and internal directory) goes. */
        @JvmStatic
        fun resetDatabase() = deleteSdkData()

        /** The destructive migration's second step: the SDK's core preferences ("instabug") are emptied. */
        @JvmStatic
        fun resetPreferences() {
            // A null editor makes this a no-op; apply() writes the cleared preferences in the
            // background.
            app.prefs.CorePreferences.editor?.clear()?.apply()
        }

        @JvmStatic
        fun deleteFirstInstabugFile() {
            val context: Context = h_2.c() ?: return
            val file = File(context.filesDir.absolutePath + "/instabug/")
            if (!file.exists()) {
                return
            }
            // Only the first match is removed; File.listFiles gives no order guarantee, so with
            // several matches which one goes is not fixed.
            val matchingFiles: Array<File>? = file.listFiles(StorageFileFilter(3))
            if (matchingFiles != null && matchingFiles.isNotEmpty()) {
                FileOps.deleteRecursively(matchingFiles[0])
            }
        }
    }

    @Synchronized
    fun deleteUriFileSynchronized(): Boolean? = deleteUriFile()

    @Throws(q_2::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        val output = target as CodedOutputStream
        // Wire type 0 is varint; 1 and 0 are both valid single-byte varints, so a raw byte is
        // enough.
        output.writeTag(fieldNumber, 0)
        output.writeRawByte((if (value) 1 else 0).toByte())
    }

    @Throws(q_2::class)
    fun writeBytes(fieldNumber: Int, value: ByteString) {
        val output = target as CodedOutputStream
        // Wire type 2 is length-delimited: a varint length, then the bytes; a 3-byte value in
        // field 1 becomes 0x0A, 0x03, then the three bytes.
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(value.size())
        output.writeRawBytes(value)
    }

    @Throws(q_2::class)
    fun writeDouble(value: Double, fieldNumber: Int) {
        val output = target as CodedOutputStream
        // Raw bits keep the exact IEEE pattern, NaN payloads included, and go out as 8
        // little-endian bytes.
        output.writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(q_2::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        val output = target as CodedOutputStream
        // Enums use the int32 varint form, so a negative value is sign-extended and takes 10
        // bytes.
        output.writeTag(fieldNumber, 0)
        output.writeInt32NoTag(value)
    }

    /**
     * Writes the tag with wire type 5 and then 4 little-endian bytes.
     */
    @Throws(q_2::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (target as CodedOutputStream).writeFixed32(fieldNumber, value)
    }

    /**
     * The parameter order is value first, then field number, unlike the 32-bit writers.
     */
    @Throws(q_2::class)
    fun writeFixed64(value: Long, fieldNumber: Int) {
        (target as CodedOutputStream).writeFixed64(fieldNumber, value)
    }

    @Throws(q_2::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = target as CodedOutputStream
        output.writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    /**
     * The group body is framed by a start tag (wire type 3) and an end tag (wire type 4) with the
     * same field number, and it has no length prefix.
     */
    @Throws(q_2::class)
    fun writeGroup(fieldNumber: Int, schema: Any?, value: Any?) {
        val output = target as CodedOutputStream
        val message = value as AbstractMessageLite<*, *>
        // start group and end group tags
        output.writeTag(fieldNumber, 3)
        message.writeTo(output)
        output.writeTag(fieldNumber, 4)
    }

    @Throws(q_2::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        val output = target as CodedOutputStream
        output.writeTag(fieldNumber, 0)
        output.writeInt32NoTag(value)
    }

    @Throws(q_2::class)
    fun writeInt64(value: Long, fieldNumber: Int) {
        (target as CodedOutputStream).writeUInt64(fieldNumber, value)
    }

    @Throws(q_2::class)
    fun writeMessage(fieldNumber: Int, schema: Any?, value: Any?) {
        val output = target as CodedOutputStream
        val message = value as AbstractMessageLite<*, *>
        output.writeTag(fieldNumber, 2)
        // The prefix comes from serializedSize and must equal the number of bytes writeTo then
        // emits, or readers misparse every field after this one.
        output.writeUInt32NoTag(message.serializedSize)
        message.writeTo(output)
    }

    fun wrapOperation(operation: DiskOperation): ContextOperation {
        // Only valid for kind 0, whose target is the Context given to createForContext.
        return ContextOperation(13, target as Context, operation)
    }

    /**
     * sfixed32 has the same wire bytes as fixed32; signedness matters only when the value is read
     * back.
     */
    @Throws(q_2::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (target as CodedOutputStream).writeFixed32(fieldNumber, value)
    }

    /**
     * Same bytes as fixed64; the signed meaning belongs to the reader.
     */
    @Throws(q_2::class)
    fun writeSFixed64(value: Long, fieldNumber: Int) {
        (target as CodedOutputStream).writeFixed64(fieldNumber, value)
    }

    @Throws(q_2::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        val output = target as CodedOutputStream
        output.writeTag(fieldNumber, 0)
        // zigzag encoding
        output.writeUInt32NoTag((value shr 31) xor (value shl 1))
    }

    @Throws(q_2::class)
    fun writeSInt64(value: Long, fieldNumber: Int) {
        // zigzag encoding
        (target as CodedOutputStream).writeUInt64(fieldNumber, (value shr 63) xor (value shl 1))
    }

    @Throws(q_2::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        val output = target as CodedOutputStream
        // Plain varint with no sign extension; a negative Int is read as a large unsigned number.
        output.writeTag(fieldNumber, 0)
        output.writeUInt32NoTag(value)
    }

    @Throws(q_2::class)
    fun writeUInt64(value: Long, fieldNumber: Int) {
        (target as CodedOutputStream).writeUInt64(fieldNumber, value)
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val handler = (target as CascadingMenuPopup).subMenuHoverHandler
        // A null token removes every pending hover runnable, so only the newest hover can open a
        // submenu.
        handler.removeCallbacksAndMessages(null)
        val size = (target as CascadingMenuPopup).showingMenus.size
        var index = 0
        // Looks for the hovered menu among the showing menus by identity; if it is not showing,
        // index ends as -1 and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === ((target as CascadingMenuPopup).showingMenus[index] as CascadingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The entry after the hovered one, if any, is the deeper menu the task gets; with menus
        // [A, B] and hover in A, index 0 leads to B, and hover in B gives null.
        index++
        val nextInfo: CascadingMenuInfo? = if (index < (target as CascadingMenuPopup).showingMenus.size) {
            (target as CascadingMenuPopup).showingMenus[index] as CascadingMenuInfo
        } else {
            null
        }
        val runnable = DispatchTask(this, nextInfo, item, menu, 0)
        // post 200 ms from now, tagged with the menu so it can be cancelled
        val uptime = SystemClock.uptimeMillis() + 200L
        (target as CascadingMenuPopup).subMenuHoverHandler.postAtTime(runnable, menu, uptime)
    }

    override fun accept(data: Any) {
        when (kind) {
            19 -> {
                val delay = data as Long?
                val timer = target as ChatsSyncTimer
                // The sync is rescheduled only when the timer is started and has both a handler
                // and a runnable; otherwise the value is ignored.
                val isScheduled = timer.isStarted && timer.handler != null && timer.syncRunnable != null
                if (isScheduled && timer.handler != null && timer.syncRunnable != null) {
                    SdkLogger.verbose("IBG-BR", "Waiting $delay seconds until the next chats sync")
                    val syncTimer = target as ChatsSyncTimer
                    // delay is given in seconds
                    syncTimer.handler.postDelayed(syncTimer.syncRunnable, delay!! * 1000L)
                }
            }
            22 -> {
                val event = data as ChatEvent?
                val presenter = target as ChatsPresenter
                // The event's contents are not read; the refresh is posted on the main looper one
                // second later only when the view already shows at least one chat.
                if ((presenter.viewHolder.view as ChatsView).getChats() != null &&
                    !(presenter.viewHolder.view as ChatsView).getChats().isEmpty()
                ) {
                    Handler(Looper.getMainLooper()).postDelayed(PresenterRunnable(0, this), 1000L)
                }
            }
            24 -> handleError(data as Throwable)
            else -> {
                // Only START and FINISH reach the tracker; any other state, or null, is ignored.
                val state = data as SessionState?
                if (state == SessionState.START) {
                    (target as SessionTracker).onSessionStarted()
                } else if (state == SessionState.FINISH) {
                    (target as SessionTracker).onSessionFinished()
                }
            }
        }
    }

    override fun onError(error: Throwable?) {
        // A failed pick ends the same way as a pick that returns no Uri.
        UriPicker.deliverResult(null)
    }

    override fun executeAsync(callback: DiskOperationCallback?) {
        com.instabug.library.util.threading.d_2.p(CallbackRunnable(5, this, callback))
    }

    /** Kind 0 (createForContext): the disk operation bound to the context held in target. */
    fun createRetryTask(executor: TaskExecutor): RetryTask {
        // Kind 0 only: the context from createForContext goes to the retry task with the given
        // executor.
        return RetryTask(target as Context?, executor)
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as CascadingMenuPopup).subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    fun fetchFirstSeen(context: Context, callback: FirstSeenCallback) {
        SdkLogger.debug("IBG-Core", "fetch first_seen")
        val requestBuilder = RequestBuilder()
        requestBuilder.apply {
            // A GET to /first_seen that carries the app version header; the response reaches the
            // caller through FirstSeenRequestCallback.
            path = "/first_seen"
            method = "GET"
            addHeader(RequestHeader(DeviceHelper.getAppVersion(context), "app-version"))
            val request = build()
            SdkLogger.debug("IBG-Core", "First seen request started: $request")
            (this@InstabugHelper.target as NetworkManager).doRequest("CORE", 1, request, FirstSeenRequestCallback(callback))
        }
    }

    override fun getEntries(): Any? {
        // Kind 14: the lazy value must hold an Array<Entry>, or the cast fails.
        return (target as LazyValue<*>).value as Array<Entry>
    }

    fun handleSuccess(result: Boolean?) {
        when (kind) {
            17 -> {
                // Kind 17: the attachment is removed and the bug settings state goes to 1;
                // onFailure sets the same state, so both outcomes end there.
                DeviceHelper.removeAttachment(target as BugAttachment)
                BugSettings.instance.setState(1)
            }
            else -> {
                SdkLogger.debug("IBG-BR", "Message attachments uploaded successfully")
                val matchingChat = ChatsCacheManager.getChat((target as ChatMessage).chatId)
                if (matchingChat != null) {
                    // Setting message as synced, then caching it
                    matchingChat.messages.remove(target as ChatMessage)
                    (target as ChatMessage).messageState = d.c.READY_TO_BE_SYNCED
                    for (i in 0 until (target as ChatMessage).attachments.size) {
                        ((target as ChatMessage).attachments[i] as MessageAttachment).state = "synced"
                    }
                    SdkLogger.verbose(
                        "IBG-BR",
                        "Caching sent message:" + (target as ChatMessage).toString()
                    )
                    matchingChat.messages.add(target as ChatMessage)
                    // The put updates the in-memory cache, and saveCache writes it out; a null
                    // cache skips the put, but saveCache still runs.
                    ChatsCacheManager.getCache()?.put(matchingChat.id, matchingChat)
                    ChatsCacheManager.saveCache()

                    //Getting the Upload messages time on the client side and caching it
                    val timeOnMobile = Calendar.getInstance(Locale.ENGLISH)
                    ChatPreferences.getInstance().setLastMessageTime(timeOnMobile.time.time)
                    // ChatSettings is created on demand so the sync time below always has an
                    // instance to go to.
                    if (ChatSettings.instance == null) {
                        ChatSettings.instance = ChatSettings()
                    }
                    ChatSettings.instance.setLastSyncTime(System.currentTimeMillis())
                } else {
                    // When the chat is missing from the cache, the message and its attachments are
                    // left unchanged.
                    SdkLogger.error(
                        "IBG-BR",
                        "Chat is null so can't remove message from it"
                    )
                }
            }
        }
    }

    override fun onResult(ringtoneUri: Uri?) {
        UriPicker.deliverResult(ringtoneUri)
    }

    /**
     * No action is taken on disconnect.
     */
    override fun onDisconnected() {}

    /**
     * I/O errors reported here are ignored.
     */
    override fun onIoError(error: IOException?) {}

    fun handleError(e: Throwable) {
        when (kind) {
            // Kind 21 passes the error on to the wrapped callbacks; every other kind only logs it.
            21 -> (target as RequestCallbacks).onFailed(e)
            else -> {
                SdkLogger.error("IBG-Core", "Error while receiving event: " + e.message, e)
            }
        }
    }

    override fun get(): Any {
        val context = (target as ContextProviderFactory).module.context
        // A null module context throws with the provider-style message; otherwise every call
        // returns a new ContextDependency.
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return ContextDependency(context)
    }

    fun addAttachment(uri: Uri?, type: Attachment.Type, inMemory: Boolean) {
        if (uri == null) {
            ApiLogger.logWarning("Adding attachment with a null Uri, ignored.")
            return
        }
        val attachment = Attachment()

        val filename = uri.lastPathSegment
        if (filename != null) {
            attachment.name = filename
        }
        val path = uri.path
        if (path != null) {
            attachment.localPath = path
        }
        attachment.type = type
        attachment.inMemory = inMemory
        (target as MutableList<Any?>).add(attachment)
    }

    override fun onFailure(error: Throwable) {
        SdkLogger.error(
            "IBG-BR",
            "Deleting attachment file failed due to: " + error.message,
            error
        )
        // The bug settings state is reset to 1 even though the file was not deleted.
        BugSettings.instance.setState(1)
    }

    fun getTypedValue(defaultValue: Boolean?, key: String?): Any? {
        val value: Any? = (target as Map<String?, Any?>)[key]
        // The check is whether defaultValue is an instance of the stored value's class: a stored
        // false with default true returns false, a stored "yes" returns the default, and a null
        // default always returns null.
        if (value != null && value.javaClass.isInstance(defaultValue)) {
            return value
        }
        return defaultValue
    }

    override fun onSuccess(result: Any?) {
        handleSuccess(result as Boolean?)
    }

    override fun onSucceeded(result: Any?) {
        when (kind) {
            // Kind 18 treats the response as an attachment upload result and reuses handleSuccess.
            18 -> handleSuccess(result as Boolean?)
            else -> {
                val requestResponse = result as RequestResponse?
                if (requestResponse != null) {
                    val callbacks = target as RequestCallbacks
                    val responseCode = requestResponse.responseCode
                    SdkLogger.verbose(
                        "IBG-CR",
                        "sendFatalHangRequest Succeeded, Response code: " + responseCode + "Response body: " + requestResponse.responseBody
                    )
                    try {
                        if (requestResponse.responseBody != null) {
                            val responseBody = requestResponse.responseBody
                            val responseJSON = JSONObject(responseBody as String)
                            // The "id" field of the JSON body is passed on; a body that is not
                            // JSON, or has no "id", throws JSONException, which is only logged, so
                            // neither callback is told.
                            callbacks.onSucceeded(responseJSON.getString("id"))
                        } else {
                            // A missing body is reported as a failure with a JSONException.
                            callbacks.onFailed(JSONException("response.getResponseBody() returned null"))
                        }
                    } catch (e: JSONException) {
                        SdkLogger.error("IBG-CR", "Couldn't parse Fatal Hang request response.", e)
                    }
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            // Kind 15 calls SettingsManager.getInstance(), then d_2.z with the target, then
            // CoreSettings.getInstance(), in that order.
            15 -> {
                SdkLogger.debug("IBG-BR", "Setting invoke callback")
                SettingsManager.getInstance()
                android.support.v4.media.d_2.z(target)
                CoreSettings.getInstance()
            }
            else -> {
                // Every other kind treats target as the new Locale; a null one is only warned
                // about.
                if (target as Locale? == null) {
                    SdkLogger.warn(
                        "IBG-Core",
                        "locale object passed to Instabug.setLocale is null"
                    )
                } else if (h_2.a() != null) {
                    val delegate: c0_2 = h_2.a().a
                    val newLocale = target as Locale
                    SettingsManager.getInstance()
                    val context = delegate.o()
                    val locale = SettingsManager.getLocale(context)
                    // Plugins are notified only when the locale really changes: setting en while
                    // en is current does nothing.
                    if (!locale.equals(newLocale)) {
                        app.instabug.InstabugState2.getInstance().locale = newLocale
                        // Notification runs under the lock on PluginsManager.a, and only when
                        // PluginsManager.c accepts the call; each plugin gets the old and the new
                        // locale.
                        synchronized(PluginsManager.a) {
                            if (PluginsManager.c("notifyPluginsLocaleChanged()")) {
                                for (plugin in PluginsManager.b as ArrayList<Plugin>) {
                                    plugin.onLocaleChanged(locale, newLocale)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun deleteUriFile(): Boolean {
        val uri = target as Uri?
        return uri != null && uri.path != null && File((target as Uri).path!!).delete()
    }

    override fun onFailed(result: Any?) {
        when (kind) {
            18 -> {
                // Kind 18 only logs the failure; the message's state is not changed.
                val message = result as ChatMessage?
                SdkLogger.error(
                    "IBG-BR",
                    "Something went wrong while uploading message attachments"
                )
            }
            else -> {
                handleError(result as Throwable)
            }
        }
    }

    override fun execute(context: Context?): Any? {
        val deleted: Boolean?
        synchronized(this) {
            // Synchronizes on this, the same monitor as deleteUriFileSynchronized, so the two
            // delete paths are serialized.
            deleted = deleteUriFile()
        }
        return deleted
    }

    override fun subscribe(event: Emitter) {
        // The cache is invalidated before the event is emitted, so subscribers reacting to it see
        // the invalidated cache; exactly one item is sent before completion.
        CacheManager.getInstance().invalidate()
        event.onNext(target as CacheEvent)
        event.onComplete()
    }
}
