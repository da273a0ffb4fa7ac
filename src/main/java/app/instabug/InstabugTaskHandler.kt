/*
 * Dispatches many unrelated tasks through one object whose integer kind and two untyped slots,
 * primary and secondary, are fixed by the constructor used. Each method casts those slots to the
 * types its kind expects, so a method called on a handler built for another kind fails with a cast
 * error. The tasks include ViewModel lookup, a transport-stream program table reader, flow
 * attribute validation, report modifiers and data stores whose futures are queued and then
 * awaited, SharedPreferences access, request callbacks for kinds 9, 12, 15 and termination sync,
 * bitmap compression and bottom sheet insets. The companion keeps two lazily created shared
 * handlers, one of kind 0 and one of kind 8.
 */
package app.instabug

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.support.v4.media.d_2
import android.view.View
import androidx.lifecycle.ViewModel as q0_2
import androidx.lifecycle.ViewModelProvider.Factory as t0_2
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory as u0_2
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore as w0_2
import com.google.android.material.internal.ViewUtils.RelativePadding as z0_2
import announcements.Announcement
import apm.log.ApmLogger
import app.common.ui.BitmapCallback
import app.function2.Predicate
import app.network3.HeaderPair
import app.network3.Request
import app.network3.RequestBuilder
import network.RequestCallback as RequestCallbacks
import appinfo.AppVersion
import attributescache.UserAttributesCacheManager
import androidx.media3.common.util.ParsableBitArray
import bugreport.steps.Bug
import app.bugreport.TaggedHandler as BugPreferences
import bugsettings.BugSettings
import cache.RequestBuilder as CacheExecMode
import cachestore.CacheStore
import capture.CaptureException
import categories.CategoriesCacheState
import categorystore.ReportCategoriesStore
import chat.ui2.MessageViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.instabug.library.h_2
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RequestResponse
import app.util3.CommonUtils
import conditions.Condition
import crashes2.CacheExecutor
import crashes2.CacheRequestTask
import database.DatabaseHolder
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.video.VideoRendererEventListener as RendererEventListener
import device.DeviceInfo
import dispatch.EventDispatcher
import eventbus.EventDispatchers
import events.IncidentEvent
import androidx.media3.extractor.ExtractorOutput
import featurerequests.FeatureRequestCallback
import records.FlowAttribute
import flowvalidation.FlowNameValidator
import incidents.IncidentType
import insets.InsetsCompat
import insets.ViewLayout
import insets.ViewState
import insets.WindowInsetsListener
import java.io.BufferedOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import keystore.KeystoreCompat
import logging.InstabugLog
import functions.ErrorMapper
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.TimestampAdjuster
import model.State
import model.StateItem
import attributes.UserAttribute
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import playback.CountersRunnable
import di.providers.AppContainer
import reporting.ReportModifier
import reporting.SpanOperationRunner
import app.util5.InstabugUtils
import results.logFailure
import screenshots.ScreenshotConfigurations
import screenshots.ScreenshotConfigurationsImpl
import sheet.BottomSheetInsetsConfig
import spans.SpanOperation
import spans.SpanSelector
import spans.SpanTarget
import strings.StringHelpers
import terminationcache.TerminationsCache
import terminationdb.TerminationsDb
import incident.TerminationIncident
import terminationsync.TerminationsSyncer
import timing.TimeSource
import ts.PmtReader
import androidx.media3.extractor.ts.SectionPayloadReader
import androidx.media3.extractor.ts.SectionReader
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import ts.TsExtractor
import app.identity.UserIdentity
import userattributes.UserAttributesSyncManager

/**
 * The kinds set by the constructors are 0, 1, 2, 3, 6, 11, 13, 14, 16 and 19, plus any value
 * passed directly; kind is mutable, so changing it after construction changes the branch taken by
 * handleResponse, handleFailure, onSucceeded and getCompletionThreshold.
 */
class InstabugTaskHandler(
    var kind: Int,
    @JvmField var primary: Any?,
    var secondary: Any?
) : SectionPayloadReader, WindowInsetsListener,
    Predicate,
    RequestCallbacks,
    app.network3.RequestCallbacks,
    BitmapCallback,
    CacheExecutor {

    // Kind 7 holds device data, kind 8 a network manager, any other kind an Android keystore.
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = DeviceInfo.snapshot()
                secondary = DeviceInfo.getAppVersion()
            }
            8 -> {
                secondary = NetworkManager.newInstance()
            }
            else -> {
                primary = null
                secondary = null
                val version = KeystoreCompat.version
                // Below API 23 this throws before the keystore is opened, so both slots stay null.
                if (Build.VERSION.SDK_INT < 23) {
                    throw IllegalStateException("need Android Keystore on Android M or newer")
                }
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    secondary = keyStore
                    // Loading with a null parameter initialises the AndroidKeyStore; secondary
                    // already holds the instance, even if loading then fails.
                    keyStore.load(null)
                } catch (e: GeneralSecurityException) {
                    // KeyStoreException, NoSuchAlgorithmException and CertificateException are all
                    // GeneralSecurityExceptions, so every checked failure here reaches the caller
                    // as IllegalStateException.
                    throw IllegalStateException(e)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
            }
        }
    }

    /**
     * Kind 0 keeps the "instabug" preferences in primary and their editor in secondary; when no
     * preferences come back, both slots stay null, and only getBoolean and putBoolean check for
     * that.
     */
    constructor(context: Context) : this(0, null, null) {
        val preferences = AppContainer.getSharedPreferences(context, "instabug")
        primary = preferences
        if (preferences != null) {
            secondary = preferences.edit()
        }
    }

    /**
     * Kind 2 keeps the handler that dispatchCounters posts to; the listener goes to secondary.
     */
    constructor(handler: Handler?, listener: RendererEventListener?) : this(2, handler, listener)

    /**
     * Kind 1 keeps the ViewModel store in primary and the factory in secondary for getViewModel.
     */
    constructor(store: w0_2, factory: t0_2) : this(1, store, factory)

    /**
     * The arguments are swapped on storage: the selector goes to primary and the operation to
     * secondary, as applyOperation expects.
     */
    constructor(operation: SpanOperation, spanSelector: SpanSelector) : this(14, spanSelector, operation)

    /** Kind 14 over files (TaskDispatcher.createSpanDecorator): the selector in primary, the file action in secondary. */
    constructor(action: analytics.files.FileAction, selector: analytics.files.FileSelector) : this(14, selector, action)

    /**
     * The argument order is reversed from the primary constructor: secondary first, primary
     * second, kind last.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int) : this(kind, primary, secondary)

    constructor(modifiers: ArrayList<*>) : this(modifiers, 0)

    /**
     * Kind 13 keeps the modifier or store list in primary and a fresh empty list in secondary that
     * collects the futures; flags is not stored.
     */
    constructor(modifiers: ArrayList<*>, flags: Int) : this(13, modifiers, ArrayList<Any?>())

    /**
     * Kind 19 keeps the provider in primary and the second argument in secondary; no method here
     * branches on kind 19.
     */
    constructor(
        packagePartProvider: kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider,
        classFinder: kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
    ) : this(19, packagePartProvider, classFinder)

    /**
     * JPEG is the default format for compressBitmap.
     */
    constructor(configurations: ScreenshotConfigurations) : this(configurations, Bitmap.CompressFormat.JPEG)

    /**
     * Kind 16 keeps the configurations in primary and the compress format in secondary.
     */
    constructor(configurations: ScreenshotConfigurations, format: Bitmap.CompressFormat) : this(16, configurations, format)

    /**
     * Kind 11 keeps the store in primary and the executor that execute submits to in secondary.
     */
    constructor(store: CacheStore?, executor: ExecutorService?) : this(11, store, executor)

    /**
     * Kind 6 keeps the flow name predicate in primary and the logger used by test in secondary.
     */
    constructor(validator: Predicate?, logger: ApmLogger?) : this(6, validator, logger)

    /**
     * Kind 3 keeps a 4-byte bit buffer that consume reuses for every program entry, so no array is
     * allocated per entry.
     */
    constructor(extractor: TsExtractor) : this(3, ParsableBitArray(ByteArray(4)), extractor)

    companion object {
        // Shared kind 0 handler, created by getInstance.
        @JvmField
        var instance: InstabugTaskHandler? = null

        // Shared kind 8 handler, created by getNetworkInstance.
        @JvmField
        var networkInstance: InstabugTaskHandler? = null

        @JvmStatic
        fun getInstance(): InstabugTaskHandler? {
            // Creation is retried on each call while no context is available, so this returns null
            // until one appears and the same handler afterwards.
            synchronized(InstabugTaskHandler::class.java) {
                val context = h_2.c()
                if (instance == null && context != null) {
                    instance = InstabugTaskHandler(context)
                }
                return instance
            }
        }

        // Builds a POST to the state logs path and adds one parameter for each state item that has
        // both a key and a value, plus the view hierarchy when present. With token "abc" the path
        // becomes "/bugs/abc/state_logs"; with no token the ":bug_token" placeholder stays in the
        // path.
        @JvmStatic
        fun buildStateLogsRequest(bug: Bug): Request {
            val builder = RequestBuilder()
            builder.path = "/bugs/:bug_token/state_logs"
            builder.method = "POST"

            InstabugUtils.applyDefaultLocale(builder, bug.state)

            val token = bug.token
            if (token != null) {
                builder.path = "/bugs/:bug_token/state_logs".replace(Regex(":bug_token"), token)
            }

            val state = bug.state
            val stateItems = if (state != null) state.getStateItems(true) as ArrayList<StateItem>? else null
            if (stateItems != null) {
                for (item in stateItems) {
                    val key = item.key
                    if (key != null) {
                        val value = item.value
                        if (value != null) {
                            // HeaderPair takes the value first and the key second, as in the view
                            // hierarchy pair below.
                            builder.addParameter(HeaderPair(value, key))
                        }
                    }
                }
            }

            val hierarchy = bug.viewHierarchy
            if (hierarchy != null) {
                builder.addParameter(HeaderPair(hierarchy, "view_hierarchy"))
            }

            return builder.build()
        }

        @JvmStatic
        fun getNetworkInstance(): InstabugTaskHandler? {
            // The lock is the class name string, not the class object that getInstance locks, so
            // the two shared handlers are created under separate locks.
            return synchronized(InstabugTaskHandler::class.java.name) {
                if (networkInstance == null) {
                    networkInstance = InstabugTaskHandler(8)
                }
                networkInstance
            }
        }

        @JvmStatic
        fun logDebug(s: String) {
            InstabugLog.verbose("AnnouncementValidator", s)
        }

        // Returns the announcement's own shouldShowAgain result unchanged, logging it under the
        // AnnouncementValidator tag.
        @JvmStatic
        fun shouldShowAnnouncement(announcement: Announcement): Boolean {
            val shouldShow = announcement.shouldShowAgain()
            logDebug("validateShowingRepetition(announcement: $announcement). ShouldShow ? $shouldShow")
            return shouldShow
        }
    }

    /**
     * Operators other than greater_than and less_than go to CommonUtils.matchesCondition with the
     * version string in secondary, which the kind 7 constructor fills. The two numeric operators
     * compare the parsed value with the version code: value "120" with code 125 gives true for
     * greater_than and false for less_than.
     */
    fun validateAppVersion(condition: Condition): Boolean {
        logDebug("validateAppVersion(condition: $condition)")
        val operator = condition.operator
        var result = false
        if (operator != null && condition.value != null) {
            if (operator != "greater_than" && operator != "less_than") {
                return CommonUtils.matchesCondition(condition, secondary as String?)
            }
            try {
                val expected = java.lang.Long.parseLong(condition.value)
                val current = AppVersion.getVersionCode()
                // A value or version code of -1 gives false for both numeric operators, and a
                // non-numeric value also ends with false through the empty catch.
                if (expected != -1L && current != -1L) {
                    when (operator) {
                        "greater_than" -> if (current > expected) {
                            result = true
                        }
                        "less_than" -> return current < expected
                    }
                }
            } catch (e: NumberFormatException) {
            }
        }
        return result
    }

    /**
     * Blocks on each queued future in list order; the first one that fails ends the loop, and the
     * failure is logged, not thrown.
     */
    fun awaitModifiers() {
        synchronized(this) {
            runCatching {
                for (future in secondary as List<*>) {
                    (future as Future<*>).get()
                }
            }.logFailure("Error while finalizing ReportModifier.")
        }
    }

    fun getViewModel(modelClass: Class<*>): q0_2 {
        // Local and anonymous classes have no canonical name, so they cannot produce a default
        // key.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModel(modelClass, StringHelpers.concat(canonicalName, "androidx.lifecycle.ViewModelProvider.DefaultKey:"))
    }

    /**
     * A stored model of the requested class is reused, and an OnRequeryFactory is told about it;
     * otherwise the factory creates one, with the key passed as creation extras only when it is an
     * OnRequeryFactory.
     */
    fun getViewModel(modelClass: Class<*>, key: String): q0_2 {
        val viewModel = (primary as w0_2).get(key)
        if (modelClass.isInstance(viewModel)) {
            val factory = secondary as t0_2
            val requeryFactory = if (factory is u0_2) factory else null
            if (requeryFactory != null) {
                // The non-null assertion holds because isInstance returns false for null.
                requeryFactory.onRequery(viewModel!!)
            }
            return viewModel as q0_2
        }
        val factory = secondary as t0_2
        val created = if (factory is u0_2) {
            factory.create(modelClass as Class<q0_2>, MutableCreationExtras().apply { set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key) })
        } else {
            factory.create(modelClass as Class<q0_2>)
        }
        // Any entry already under the key is replaced and cleared by the store.
        (primary as w0_2).put(key, created)
        return created
    }

    /**
     * Only ReportModifier entries in primary are used; an exception stops at that modifier, keeps
     * the futures already added and is logged.
     */
    fun prepareModifiers(state: State, spanSelector: SpanSelector?) {
        synchronized(this) {
            runCatching {
                val modifiers = (primary as List<*>).filterIsInstance<ReportModifier>()
                for (modifier in modifiers) {
                    (secondary as MutableList<Any?>).add(modifier.prepare(state, spanSelector))
                }
            }.logFailure("Error while preparing ReportModifier.")
        }
    }

    /**
     * Kind 13 over data stores (AppUtils.attachFilesToReport): each store in primary queues the
     * report's files that the selector picks; the futures go to secondary for flush.
     */
    fun process(report: crash.CrashUserData, selector: analytics.files.FileSelector) {
        // Locks the same monitor as awaitModifiers, so adding futures and waiting on them never
        // interleave on one handler.
        synchronized(this) {
            runCatching {
                for (store in (primary as List<*>).filterIsInstance<app.logs.ReportEnqueuer>()) {
                    (secondary as MutableList<Any?>).add(store.enqueueReport(report, selector))
                }
            }.logFailure("Error while attaching data store files.")
        }
    }

    /** Kind 13: waits for the stores' queued work, as awaitModifiers. */
    fun flush() = awaitModifiers()

    // =====================================================================
    // Predicate
    // =====================================================================

    override fun test(obj: Any?): Boolean {
        // The flow name must pass the primary predicate, which logs nothing here; then the key
        // must be non-blank and at most 30 characters; then a present value must be non-blank and
        // at most 60 characters after trimming.
        val item = obj as FlowAttribute
        val flowValidator = primary as Predicate
        val flowName = item.name
        if (!flowValidator.test(flowName)) return false

        val key = item.key
        val trimmedKey = key?.trim()
        val isKeyValid: Boolean
        if (key != null && trimmedKey != null && trimmedKey.isNotEmpty()) {
            // The untrimmed key length is checked, so surrounding spaces count: 29 letters plus
            // two spaces is 31 and is rejected.
            isKeyValid = key.length <= 30
            if (!isKeyValid) {
                val logger = secondary as ApmLogger
                var msg = "Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute key names to 30 characters."
                // Placeholders are replaced as plain text, so a name containing "%R2" in the key
                // would itself be rewritten by the next replace.
                msg = msg.replace("%R1", key, false)
                msg = msg.replace("%R2", flowName ?: "", false)
                logger.logError(msg)
            }
        } else {
            val logger = secondary as ApmLogger
            var msg = "Flow attribute wasn't added to \"%R\". Flow attribute key can't be null or empty string."
            msg = msg.replace("%R", flowName ?: "", false)
            logger.logError(msg)
            isKeyValid = false
        }

        if (!isKeyValid) return false

        // A missing value is accepted; only empty or too long values are rejected.
        val value = item.value ?: return true
        val trimmedValue = value.trim()
        if (trimmedValue.isEmpty()) {
            val logger = secondary as ApmLogger
            var msg = "Flow attribute \"%R1\" wasn't added to \"%R2\". Flow attribute value can't be empty string."
            msg = msg.replace("%R1", key, false)
            msg = msg.replace("%R2", flowName ?: "", false)
            logger.logError(msg)
            return false
        }

        // The value limit uses the trimmed length, unlike the key, so spaces around a 60-character
        // value do not count.
        if (trimmedValue.length > 60) {
            val logger = secondary as ApmLogger
            var msg = "Flow attribute \"%R1\" wasn't added to \"%R2\" as it was too long. Please limit attribute value names to 60 characters."
            msg = msg.replace("%R1", key, false)
            msg = msg.replace("%R2", flowName ?: "", false)
            logger.logError(msg)
            return false
        }

        return true
    }

    // =====================================================================
    // SectionPayloadReader
    // =====================================================================

    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    // Reads the program table and registers a reader for every new program map.
    override fun consume(sectionData: ParsableByteArray) {
        // Only sections whose first byte, the table id, is 0 are read.
        if (sectionData.readUnsignedByte() != 0) {
            return
        }
        // The top bit of the second byte is the section syntax indicator; without it the section
        // is ignored.
        if ((sectionData.readUnsignedByte() and 0x80) == 0) {
            return
        }
        // Skips the rest of the header (the low length byte, stream id, version, section number
        // and last section number), leaving only 4-byte program entries.
        sectionData.skipBytes(6)
        // Any trailing bytes short of a full entry are ignored: 13 bytes left gives 3 programs.
        val programCount = (sectionData.limit() - sectionData.position) / 4
        for (i in 0 until programCount) {
            val bits = primary as ParsableBitArray
            sectionData.readBytes(bits.data, 0, 4)
            bits.setPosition(0)
            // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
            val programNumber = (primary as ParsableBitArray).readBits(16)
            (primary as ParsableBitArray).skipBits(3)
            // Program number 0 carries the network PID, not a program map, so its PID is skipped.
            if (programNumber == 0) {
                (primary as ParsableBitArray).skipBits(13)
            } else {
                val pid = (primary as ParsableBitArray).readBits(13)
                // Only a PID with no reader yet gets a program map reader, so a repeated table
                // neither replaces readers nor counts a PID twice in remainingPmts.
                if ((secondary as TsExtractor).payloadReaders.get(pid) == null) {
                    val extractor = secondary as TsExtractor
                    extractor.payloadReaders.put(pid, SectionReader(PmtReader(extractor, pid)))
                    (secondary as TsExtractor).remainingPmts++
                }
            }
        }
        val extractor = secondary as TsExtractor
        // Dropping the reader at PID 0 after one table is read means later program association
        // sections are not consumed.
        extractor.payloadReaders.remove(0)
    }

    // =====================================================================
    // CacheExecutor
    // =====================================================================

    override fun execute(
        id: String,
        jsonObject: JSONObject,
        cacheExecMode: CacheExecMode,
        mapper: ErrorMapper<*, *>?
    ): Any {
        // The task gets this handler, so it can reach the store in primary; the caller gets the
        // Future and can wait on it.
        val executor = secondary as ExecutorService
        val future = executor.submit(CacheRequestTask(this, id, jsonObject, cacheExecMode, mapper))
        return future
    }

    /**
     * A null target gives null without touching the slots; otherwise a new runner applies the
     * operation to what the selector picks.
     */
    fun applyOperation(target: SpanTarget?): Any? {
        val result: Any?
        if (target != null) {
            val spanSelector = primary as SpanSelector
            val operation = secondary as SpanOperation
            result = SpanOperationRunner(operation, spanSelector).run(target)
        } else {
            result = null
        }
        return result
    }

    /** Kind 14 over files: the action runs on what the selector picks in the directory (StoreFlushTask); null when it picks none. */
    fun write(directory: java.io.File?): Any? =
        directories.SelectedDirectoryAction(primary as analytics.files.FileSelector, secondary as analytics.files.FileAction).apply(directory)

    // =====================================================================
    // BitmapCallback
    // =====================================================================

    override fun onBitmapReady(bitmap: Bitmap?) {
        // A null bitmap is ignored, as is a view holder with no attachment image view.
        if (bitmap != null) {
            val imageView = (primary as MessageViewHolder).imageAttachment
            imageView?.setImageBitmap(bitmap)
        }
    }

    /**
     * Cancellation needs no action here.
     */
    fun onLoadCancelled() {}

    /**
     * Load failures are dropped without logging.
     */
    fun onLoadFailed(e: IOException) {}

    // =====================================================================
    // WindowInsetsListener
    // =====================================================================

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        // Padding is rebuilt from the initial padding snapshot in secondary plus the current
        // insets, so repeated dispatches do not add up. With start 16, end 8, left-to-right, right
        // inset 24 and right padding enabled, paddingRight becomes 32; the top inset is always
        // stored and top padding is kept.
        val config = primary as BottomSheetInsetsConfig
        val initialPadding = secondary as z0_2
        val start = initialPadding.start
        val end = initialPadding.end
        val bottom = initialPadding.bottom
        config.insetTop = insets.getTopInset()
        val registry = ViewState.registry
        // Layout direction 1 is right-to-left, which swaps start and end: the left side then takes
        // the initial end padding.
        val isRtl = ViewLayout.getLayoutDirection(view) == 1
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        if (config.paddingBottomSystemWindowInsets) {
            config.insetBottom = insets.getBottomInset()
            paddingBottom = config.insetBottom + bottom
        }
        if (config.paddingLeftSystemWindowInsets) {
            val initialLeft = if (isRtl) end else start
            paddingLeft = insets.getLeftInset() + initialLeft
        }
        if (config.paddingRightSystemWindowInsets) {
            val initialRight = if (!isRtl) end else start
            paddingRight = insets.getRightInset() + initialRight
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        if (config.handleGestureInsets) {
            config.gestureInsetBottom = insets.impl.getGestureInsets().bottom
        }
        // The peek height is updated only when the bottom inset or the gesture inset was just stored.
        if (config.paddingBottomSystemWindowInsets || config.handleGestureInsets) {
            config.updatePeekHeight()
        }
        return insets
    }

    @Throws(CaptureException::class)
    fun compressBitmap(bitmap: Bitmap, stream: BufferedOutputStream) {
        val configurations = primary as ScreenshotConfigurationsImpl
        // The fraction is scaled and truncated: 0.85 gives 85 and 0.999 gives 99.
        val quality = (configurations.quality * 100).toInt()
        val format = secondary as Bitmap.CompressFormat
        // A recycled bitmap is never compressed; it, or compress returning false, raises
        // CaptureException(1, null), while an exception from compress is wrapped as its cause.
        runCatching { !bitmap.isRecycled && bitmap.compress(format, quality, stream) }
            .onFailure { throw CaptureException(1, it) }
            .getOrThrow()
            .takeIf { it }
            ?: throw CaptureException(1, null)
    }

    /**
     * Kind 9 records the category response, and any other kind marks the termination incident in
     * primary as synced. A null response throws in the kind 9 branch through the non-null
     * assertion.
     */
    fun handleResponse(response: RequestResponse?) {
        when (kind) {
            9 -> {
                InstabugLog.debug(
                    "IBG-BR",
                    d_2.k(
                        response,
                        StringBuilder("getReportCategories request Succeeded, Response code: "),
                        "IBG-BR",
                        "getReportCategories request Succeeded, Response body: "
                    ).append(response!!.responseBody).toString()
                )
                val currentTimeMillis = System.currentTimeMillis()
                BugSettings.getInstance()
                val preferences = BugPreferences.getInstance()
                if (preferences != null) {
                    preferences.trimLogs(currentTimeMillis)
                }
                // The primary string is stored as the last request key before the body is saved.
                CategoriesCacheState.lastRequestKey = primary as String
                val responseBody = response.responseBody as String?
                if (responseBody != null) {
                    try {
                        // "[]" clears the saved categories with null, a non-empty array saves the
                        // raw body, and invalid JSON is only printed, leaving the old value.
                        if (JSONArray(responseBody).length() == 0) {
                            ReportCategoriesStore.save(null)
                        } else {
                            ReportCategoriesStore.save(responseBody)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                (primary as TerminationIncident).syncStatus = 4
                // Status 4 is set on the incident before the cache is invalidated and the row
                // updated, so the database receives the new status before the syncer and listeners
                // hear of it.
                TerminationsCache.invalidate()
                TerminationsDb.update(primary as TerminationIncident)
                (secondary as TerminationsSyncer).onIncidentSynced(primary as TerminationIncident)
                EventDispatchers.getDispatcher()
                val event = IncidentEvent(IncidentType(4), "synced")
                EventDispatcher.dispatch(event)
            }
        }
    }

    /**
     * The key is the group plus "_percentage": "crashes" removes "crashes_percentage"; apply
     * writes asynchronously.
     */
    fun removePercentage(group: String) {
        (secondary as SharedPreferences.Editor).remove(group + "_percentage")
        (secondary as SharedPreferences.Editor).apply()
    }

    /**
     * Kinds 12 and 15 assert the error is non-null and throw on null, while the other kinds skip
     * logging for null; only kind 12 passes the error on to a callback.
     */
    fun handleFailure(error: Throwable?) {
        when (kind) {
            9 -> {
                InstabugLog.error("IBG-BR", "getReportCategories request got error", error)
            }
            12 -> {
                val err = error!!
                // A message-less error is logged with a fixed fallback text before the callback
                // hears of it.
                InstabugLog.error("IBG-FR", err.message ?: "something went wrong while trying to add new comment", err)
                (primary as FeatureRequestCallback).onError(err)
            }
            15 -> {
                InstabugLog.error("IBG-Core", "Syncing user attributes got error: " + error!!.message, error)
            }
            else -> {
                if (error != null) {
                    InstabugLog.error("IBG-CR", "Failed to upload termination logs", error)
                }
            }
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // With no preferences the default is returned without reading anything.
        val prefs = primary as SharedPreferences? ?: return defaultValue
        return prefs.getBoolean(key, defaultValue)
    }

    // =====================================================================
    // RequestCallbacks
    // =====================================================================

    override fun onSucceeded(response: Any?) {
        // Kinds 9 and the default share handleResponse; kind 12 ignores a null response; kind 15
        // replaces stored attributes with the received list.
        when (kind) {
            9 -> {
                handleResponse(response as RequestResponse?)
            }
            12 -> {
                val jsonObject = response as JSONObject?
                if (jsonObject != null) {
                    (primary as FeatureRequestCallback).onSuccess(jsonObject)
                }
            }
            15 -> {
                val attributes = response as List<UserAttribute>?
                if (attributes != null) {
                    val uuid = primary as String?
                    val localAttributes = ArrayList<UserAttribute>()
                    for (attribute in attributes) {
                        // Each received attribute is copied with the uuid in primary, false and
                        // type 1, the same type the delete below matches.
                        localAttributes.add(UserAttribute(attribute.key, attribute.value, uuid, false, 1))
                    }
                    // The delete uses the cached uuid, while the new rows carry the uuid from
                    // primary.
                    val currentUuid = UserIdentity.getCachedUuid()
                    // Holding the CommonUtils class lock keeps this delete from overlapping other
                    // code that uses that lock.
                    synchronized(CommonUtils::class.java) {
                        val database = DatabaseHolder.getInstance().openDatabase()
                        val whereArgs = arrayOf(1.toString(), currentUuid)
                        database.beginTransaction()
                        try {
                            database.delete("user_attributes_table", "type = ? AND uuid =?", whereArgs)
                            database.setTransactionSuccessful()
                        } finally {
                            // Ending without setTransactionSuccessful rolls the delete back, and
                            // the database is closed either way; the insert then runs outside this
                            // lock.
                            database.endTransaction()
                            database.close()
                        }
                    }
                    ((secondary as UserAttributesSyncManager).cacheManager as UserAttributesCacheManager).insertAll(localAttributes)
                }
            }
            else -> {
                handleResponse(response as RequestResponse?)
            }
        }
    }

    /**
     * A cursor positioned on a first row means the table exists; a null cursor gives false.
     */
    fun isBugsTableExists(): Boolean {
        val database = DatabaseHolder.getInstance().openDatabase()
        try {
            val cursor: Cursor? = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name = 'bugs_table'",
                null
            )
            val exists = cursor?.use { it.moveToFirst() } ?: false
            return exists
        } catch (e: Exception) {
            InstabugLog.error("IBG-BR", "can't check if plain Bugs Table exists", e)
            DeviceInfo.reportNonFatal("can't check if plain Bugs Table exists due to: " + e.message, 0, e)
            return false
        }
    }

    /**
     * apply writes the removal asynchronously.
     */
    fun remove(key: String) {
        (secondary as SharedPreferences.Editor).remove(key)
        (secondary as SharedPreferences.Editor).apply()
    }

    // app.network3.RequestCallbacks, as MultiTaskHandler kind 12 (ApiClient.addComment) calls it: onResponse brings the failure
    override fun onResponse(obj: Any?) = onFailed(obj)

    /**
     * Start events need no handling.
     */
    override fun onStarted() {}

    /**
     * Routes I/O failures into the general overload so they reach the same kind switch.
     */
    override fun onFailed(iOException: IOException) = onFailed(iOException as Any?)

    /**
     * Every branch calls handleFailure, which holds the per-kind behaviour.
     */
    override fun onFailed(error: Any?) {
        when (kind) {
            9 -> handleFailure(error as Throwable?)
            12 -> handleFailure(error as Throwable?)
            15 -> handleFailure(error as Throwable?)
            else -> handleFailure(error as Throwable?)
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        // With no editor this does nothing, matching getBoolean's default.
        val editor = secondary as SharedPreferences.Editor? ?: return
        editor.putBoolean(key, value)
        (secondary as SharedPreferences.Editor).apply()
    }

    /**
     * Kind 0 reads the stored threshold, 0 when unset; any other kind returns the current time.
     */
    fun getCompletionThreshold(): Long {
        return when (kind) {
            0 -> (primary as SharedPreferences).getLong("ib_completion_threshold", 0L)
            else -> TimeSource.now()
        }
    }

    /**
     * commit writes synchronously, unlike apply elsewhere here, and its success result is
     * discarded.
     */
    fun setLastReportTime(submittedAt: Long) {
        (secondary as SharedPreferences.Editor).putLong("ib_last_report_time", submittedAt).commit()
    }

    fun dispatchCounters(counters: DecoderCounters) {
        // Entering and leaving the counters lock makes this thread wait for any holder to release
        // it and see their updates before posting.
        synchronized(counters) {}
        // With no handler nothing is posted; otherwise the runnable is built with this handler,
        // the counters and 0.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(CountersRunnable(this, counters, 0))
        }
    }
}
