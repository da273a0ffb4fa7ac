/*
 * Gathers unrelated static helpers in the companion of an abstract class: Vorbis header and
 * comment parsing, unsigned long arithmetic, ASCII case conversion, capacity growth, window inset
 * and cutout measurement, drawable animation control, conversion of domain objects into JSON
 * models, and touch-gesture classification. getEncryptionIv is the main stateful path: it
 * generates, stores, decrypts and caches an IV in the iv field, so later calls return the same
 * array. Touch handling lazily creates shared TouchSession and GestureTracker instances and keeps
 * down-event position and time in the tracker between calls, so a down event must come before the
 * up event it is measured against. parseCommentHeader builds on checkVorbisHeader, and
 * remainderUnsigned builds on minus for unsigned comparison.
 */
package app.ui.animation

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import android.view.WindowInsets

import app.logging.ArgumentListsKt
import app.common.TraceConfig
import app.config.FileIo
import app.discussion.model.DiscussionTopicSummary
import androidx.media3.extractor.VorbisUtil
import app.domain.users.ActionConsumer
import app.encryption.KeystoreHelper
import app.gesture.RecordingUiListener
import app.gesture.ThreeFingerSwipeHandler
import app.gesture.TwoFingerSwipeHandler
import app.runtime.MultiTaskHandler
import logging.InstabugLog
import androidx.media3.common.ParserException
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import app.message.Recipient
import app.messages.LocalizedMessage
import app.prefs.CorePreferences
import filters.ExceptionFilter
import invocation.InvocationManager
import app.result.DiscussionFragment
import io.reactivex.rxjava3.core.Observable
import app.rx.observable.DiscussionMapper
import app.rx.observable.ServerRefreshSupplier
import app.state.SharedState
import app.textview.EditorActionObservable
import app.touch.TouchSession
import app.util3.InstabugHelper
import gesture.GestureTracker

import com.google.common.collect.d2_2
import com.instabug.library.InstabugState
import com.instabug.library.encryption.iv.StaticIVProvider
import com.instabug.library.h_2
import com.instabug.library.l_2
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicAudienceOptionsJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoJson

import di.providers.AppContainer

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier

import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.CipherInputStream

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class AppUtils() {

    /**
     * The marker argument is ignored; this only delegates to the no-argument constructor.
     */
    constructor(marker: Int) : this()

    fun createMultimap(): d2_2 {
        // The argument is the constant 2, checked before the d2_2 is built around this instance.
        ArgumentListsKt.checkNonNegative(2)
        return d2_2(this)
    }

    abstract fun putValue(key: Any?): AppUtils

    abstract fun asMap(): Map<*, *>

    companion object {
        // Filled once by getEncryptionIv and returned unchanged on every later call.
        lateinit var iv: ByteArray

        @JvmField
        var reflectionHelper: MultiTaskHandler? = null

        @JvmField
        val localizedMessage = LocalizedMessage(20)

        @JvmField
        val sharedState = SharedState()

        @JvmStatic
        fun <T> applyOptionalSource(
            var0: EditorActionObservable?,
            var1: pq.l_2<T>
        ): pq.l_2<T> {
            // With no EditorActionObservable there is nothing to tie to the source, so the source
            // is returned unchanged.
            if (var0 == null) {
                return var1
            }
            val supplier = ServerRefreshSupplier(var0)
            val mapper = DiscussionMapper(var1, 0)
            val consumer = ActionConsumer(14, var0)
            // Observable.using takes the resource from the supplier and builds the stream from it
            // through the mapper. The consumer then releases that resource when the stream
            // terminates or is disposed.
            @Suppress("UNCHECKED_CAST")
            return pq.l_2.from(Observable.using(supplier as Supplier<Any>, mapper as Function<Any, ObservableSource<Any>>, consumer as Consumer<Any>)) as pq.l_2<T>
        }

        @JvmStatic
        fun throwIfError(var0: Any?) {
            // Values of any other type pass through without effect. A DiscussionFragment always
            // ends in a throw, either of its own stored exception or, after checkFailure, of a
            // NullPointerException.
            if (var0 is DiscussionFragment) {
                val var2: Throwable? = var0.exception
                if (var2 != null) {
                    throw var2
                }
                DiscussionFragment.checkFailure(1)
                throw NullPointerException()
            }
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun checkVorbisHeader(var0: Int, var1: ParsableByteArray, var2: Boolean): Boolean {
            // Seven bytes are needed: one header-type byte plus six identifier bytes. When var2 is
            // true, each failed check returns false; otherwise it throws ParserException.
            if (var1.bytesLeft() < 7) {
                if (!var2) {
                    throw ParserException.createForMalformedContainer(
                        "too short header: " + (var1.bytesLeft()),
                        null
                    )
                }
                return false
            }
            if (var1.readUnsignedByte() != var0) {
                if (!var2) {
                    throw ParserException.createForMalformedContainer(
                        "expected header type " + Integer.toHexString(var0),
                        null
                    )
                }
                return false
            }
            // The six bytes after the type must match the characters named in the error below.
            // Evaluation stops at the first mismatch, so how far the read position moves depends
            // on where the bytes differ.
            if (var1.readUnsignedByte() == 118 && var1.readUnsignedByte() == 111 && var1.readUnsignedByte() == 114 &&
                var1.readUnsignedByte() == 98 && var1.readUnsignedByte() == 105 && var1.readUnsignedByte() == 115
            ) {
                return true
            }
            if (!var2) {
                throw ParserException.createForMalformedContainer(
                    "expected characters 'vorbis'",
                    null
                )
            }
            return false
        }

        @JvmStatic
        fun getActivityName(activity: Activity): String {
            return activity.javaClass.simpleName
        }

        @JvmStatic
        @Synchronized
        fun deleteCrashStateFile(uri: Uri?) {
            // Does nothing while h_2.c() returns null. Exceptions and OutOfMemoryError from
            // deletion are reported and swallowed rather than rethrown.
            if (h_2.c() != null) {
                try {
                    InstabugHelper.createCallback(InstabugHelper(27, uri)).deleteSdkData()
                } catch (var3: Exception) {
                    ExceptionFilter.report(
                        "crash state file couldn't be removed",
                        0, var3
                    )
                } catch (var4: OutOfMemoryError) {
                    ExceptionFilter.report(
                        "crash state file couldn't be removed",
                        0, var4
                    )
                }
            }
        }

        @JvmStatic
        fun handleTouchEvent(motionEvent: MotionEvent?) {
            // If h_2.g() is false, nothing is tracked, including the swipe dispatch below.
            if (!h_2.g()) {
                return
            }

            val handler = AppContainer.touchHandler
            if (handler != null) {
                val tracker = handler as InvocationManager
                val listeners = tracker.listeners
                // Only the first listener that is a two- or three-finger swipe handler gets the
                // event; the break stops the scan after it.
                if (l_2.a().a == InstabugState.ENABLED && FileIo.isTrackingEnabled() && listeners != null) {
                    for (i in 0 until listeners.length()) {
                        val l_ = listeners.get(i) as RecordingUiListener
                        if (l_ is TwoFingerSwipeHandler || l_ is ThreeFingerSwipeHandler) {
                            l_.handle(motionEvent)
                            break
                        }
                    }
                }
            }

            if (motionEvent != null) {
                // Reading the config forces its class to be initialized before gestures are tracked
                TraceConfig.instance
                // Both singletons are created lazily on the first non-null event and reused
                // afterwards.
                if (TouchSession.instance == null) {
                    TouchSession.instance = TouchSession(16)
                }
                if (GestureTracker.INSTANCE == null) {
                    GestureTracker.INSTANCE = GestureTracker()
                }

                val c_ = GestureTracker.INSTANCE
                val a_1 = c_.gestureDetector
                val gestureDetector = c_.scaleDetectorRef
                // The detectors are fed only when the scale detector reference exists. The plain
                // gesture detector is skipped too if that reference is null.
                if (gestureDetector != null) {
                    val scaleGestureDetector = gestureDetector.get() as ScaleGestureDetector?
                    a_1?.onTouchEvent(motionEvent)
                    scaleGestureDetector?.onTouchEvent(motionEvent)
                }

                when (motionEvent.action) {
                    // MotionEvent.ACTION_DOWN records where and when the touch began and clears
                    // the pinch flag for the new gesture.
                    0 -> {
                        c_.downX = motionEvent.x
                        c_.downY = motionEvent.y
                        c_.lastTapTime = motionEvent.eventTime
                        c_.isPinching = false
                    }

                    // MotionEvent.ACTION_UP compares against the stored down values. Other actions
                    // only feed the detectors above.
                    1 -> {
                        val x = motionEvent.x
                        val y = motionEvent.y
                        val currentTime = motionEvent.eventTime
                        c_.lastScrollTime = currentTime
                        val touchX = c_.downX
                        val touchY = c_.downY

                        val deltaX = Math.abs(touchX - x)
                        val deltaY = Math.abs(touchY - y)

                        // The touch counts as stationary only if it moved at most 200 pixels on
                        // both axes. For example, a down at (100,100) and an up at (250,320) moves
                        // 220 on Y, so nothing is recorded and isLongPressed is not reset.
                        if (!(deltaX > 200f) && !(deltaY > 200f)) {
                            val timeElapsed = c_.lastScrollTime - c_.lastTapTime
                            // Duration is up time minus down time. It is a long press only if it
                            // falls strictly between gestureThreshold and longPressTimeout.
                            // Otherwise it becomes a tap unless a pinch or long press was already
                            // flagged during the gesture.
                            if (timeElapsed > c_.gestureThreshold && timeElapsed < c_.longPressTimeout) {
                                c_.recordTouch("LONG_PRESS", motionEvent)
                            } else if (!c_.isPinching && !c_.isLongPressed) {
                                c_.recordTouch("TAP", motionEvent)
                            }
                            c_.isLongPressed = false
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun getEncryptionIv(): ByteArray {
            // Runs at most once per successful assignment of iv; once it is initialized, the
            // cached array is returned directly.
            if (!::iv.isInitialized) {
                val preferences = CorePreferences.preferences
                val storedIv = preferences?.getString("ib_encryption_iv", "")

                // A missing or empty stored value means no IV exists yet. One is generated,
                // encrypted with the keystore RSA key and written back before it is read below.
                if ((storedIv ?: "").length == 0) {
                    // Holding the KeystoreHelper lock serialises key creation and IV generation
                    // between threads that get here together.
                    synchronized(KeystoreHelper) {
                        val keyStore = KeystoreHelper.keyStore
                        if (keyStore != null && !keyStore.containsAlias("iv_rsa_keys")) {
                            KeystoreHelper.generateKeys()
                        }

                        val data = ByteArray(12)
                        SecureRandom().nextBytes(data)
                        // If encryption yields null, an empty string is stored, which leads the
                        // decryption below to fall back to the static IV.
                        val encryptedIv = KeystoreHelper.encrypt(data) ?: ""

                        val editor = CorePreferences.editor
                        if (editor != null) {
                            editor.putString("ib_encryption_iv", encryptedIv)
                            editor.apply()
                        }
                    }
                }

                // The preference is read again so that a value written just above is picked up on
                // this same call.
                val encryptedString = preferences?.getString("ib_encryption_iv", "") ?: ""

                val keyStore = KeystoreHelper.keyStore
                var decryptedIv: ByteArray? = null
                if (keyStore != null) {
                    try {
                        val encrypted: ByteArray = Base64.decode(encryptedString, Base64.DEFAULT)
                        val entry = keyStore.getEntry("iv_rsa_keys", null) as KeyStore.PrivateKeyEntry
                        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                        cipher.init(Cipher.DECRYPT_MODE, entry.privateKey)
                        val stream = CipherInputStream(ByteArrayInputStream(encrypted), cipher)
                        val values: MutableList<Byte> = ArrayList()

                        // CipherInputStream is drained one byte at a time until it returns -1,
                        // collecting the plaintext into a list.
                        while (true) {
                            val read = stream.read()
                            if (read == -1) {
                                break
                            }
                            values.add(read.toByte())
                        }

                        val result = ByteArray(values.size)
                        for (index in result.indices) {
                            result[index] = values[index]
                        }
                        decryptedIv = result
                    } catch (var15: Exception) {
                        InstabugLog.error("IBG-Core", "Error while decrypting encryption IV using RSA", var15)
                        ExceptionFilter.report(
                            "Error while decrypting encryption IV using RSA",
                            0, var15
                        )
                        decryptedIv = null
                    } catch (var16: OutOfMemoryError) {
                        InstabugLog.error("IBG-Core", "OOM while decrypting IV using RSA", var16)
                        ExceptionFilter.report(
                            "OOM while decrypting encryption IV using RSA",
                            0, var16
                        )
                        decryptedIv = null
                    }
                }

                // An empty decryption result is treated the same as a failure.
                if (decryptedIv == null || decryptedIv.size == 0) {
                    decryptedIv = null
                }

                // Falls back to the IV shipped with the native library
                if (decryptedIv == null) {
                    var length = 0
                    // The copy length is the string's character count. If getIVString itself
                    // throws, length is still 0 and the catch returns an empty array.
                    decryptedIv = try {
                        val ivString = StaticIVProvider.getIVString()
                        length = ivString.length
                        val result = ByteArray(length)
                        val bytes = ivString.toByteArray(Charsets.UTF_8)
                        System.arraycopy(bytes, 0, result, 0, length)
                        result
                    } catch (e: Exception) {
                        InstabugLog.error("StaticIVProvider", "Error loading native initialization vector", e)
                        ByteArray(length)
                    }
                }

                iv = decryptedIv!!
            }

            return iv
        }

        /** Compares two longs as unsigned values. */
        @JvmStatic
        fun minus(var0: Long, var2: Long): Int {
            // Flipping the sign bit maps unsigned order onto signed order. For example, minus(-1,
            // 1) compares Long.MAX_VALUE with Long.MIN_VALUE + 1 and returns 1, because -1 is the
            // largest unsigned value.
            val first = var0 xor Long.MIN_VALUE
            val second = var2 xor Long.MIN_VALUE
            return if (first < second) -1 else if (first > second) 1 else 0
        }

        @JvmStatic
        fun toDiscussionTopicJson(from: DiscussionTopicSummary): DiscussionTopicToPostJson {
            val json = DiscussionTopicToPostJson()
            json.title = from.title
            json.description = from.description
            json.visibility = from.visibility
            val audience = from.range
            // Audience options are attached only when a range exists. Its start becomes courseId
            // and its end becomes groupId.
            if (audience != null) {
                val audienceJson = DiscussionTopicAudienceOptionsJson()
                audienceJson.courseId = audience.start
                audienceJson.groupId = audience.end
                json.audienceOptions = audienceJson
            }
            json.attachmentId = from.count
            return json
        }

        @JvmStatic
        fun growCapacity(currentCapacity: Int, minCapacity: Int): Int {
            // A negative minimum means the requested size overflowed Int.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by about one and a half times plus one. For example, capacity 10 with minimum
            // 5 gives 10 + 5 + 1 = 16.
            var newCapacity = currentCapacity + (currentCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // If that is still too small, it rounds up to a power of two above minCapacity -
                // 1. For example, capacity 10 with minimum 40 gives highestOneBit(39) = 32 shifted
                // to 64.
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // A negative result from the additions or the shift means Int overflow, so it is
            // capped at Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToObject(stringArray: JSONArray): JSONObject {
            val miscMap = JSONObject()

            val length: Int = stringArray.length()
            for (i in 0 until length) {
                // Each element contributes its "key" and "value" as strings. optString yields an
                // empty string for a missing field, and a repeated key overwrites the earlier
                // entry.
                val item = stringArray.optJSONObject(i)
                miscMap.put(item.optString("key"), item.optString("value"))
            }

            return miscMap
        }

        @JvmStatic
        fun getAspectRatio(drawable: Drawable): Float {
            // Returns width divided by height, for example 200 by 100 gives 2.0. It returns 0 when
            // either dimension is zero, which avoids dividing by zero.
            if (drawable.intrinsicHeight != 0 && drawable.intrinsicWidth != 0) {
                return drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            }
            return 0.0f
        }

        @JvmStatic
        fun getBottomInset(activity: Activity): Int {
            val sdk = Build.VERSION.SDK_INT
            // From API 23 the value comes from the decor view's root insets, and it is 0 while
            // those insets are null. Below 23 it falls back to the framework navigation-bar
            // dimension, but only for a soft navigation bar and when FileIo has a context.
            if (sdk >= 23) {
                val window = activity.window
                if (window != null) {
                    val rootWindowInsets = window.decorView.rootWindowInsets
                    if (rootWindowInsets != null && sdk >= 32) {
                        return rootWindowInsets.getInsets(WindowInsets.Type.systemBars()).bottom
                    }
                    if (rootWindowInsets != null) {
                        return rootWindowInsets.stableInsetBottom
                    }
                }
            } else if (hasSoftNavigationBar(activity) && FileIo.getContext() != null) {
                return getNavigationBarHeight(activity.resources)
            }
            return 0
        }

        @JvmStatic
        fun getCutoutInsetLeft(activity: Activity): Int {
            val sdk = Build.VERSION.SDK_INT
            var inset = 0
            if (sdk < 28) {
                return 0
            }
            val layoutInDisplayCutoutMode = activity.window.attributes.layoutInDisplayCutoutMode
            // The modes ALWAYS (3) and SHORT_EDGES (1) let content extend into the cutout, so on
            // API 30 and above no left inset is reported for them.
            val extendsIntoCutout = sdk >= 30 && (layoutInDisplayCutoutMode == 3 || layoutInDisplayCutoutMode == 1)
            if (extendsIntoCutout) {
                return 0
            }
            // The display cutout is read only from API 29, so API 28 also returns 0.
            if (sdk >= 29) {
                val cutout = activity.windowManager.defaultDisplay.cutout
                if (cutout != null) {
                    inset = cutout.safeInsetLeft
                }
            }
            return inset
        }

        @JvmStatic
        fun getNavigationBarHeight(resources: Resources): Int {
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the framework dimension does not exist, and that leads
            // to 0.
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier)
            }
            return 0
        }

        @JvmStatic
        fun getDecorViewHeight(activity: Activity?): Int {
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    return window.decorView.height
                }
            }
            return 0
        }

        @JvmStatic
        fun hasSoftNavigationBar(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val hasPermanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey()
            val deviceHasKey = KeyCharacterMap.deviceHasKey(4)
            // Keycode 4 is the back key. The result is false only when the device has both a
            // permanent menu key and a back key, and true if either is missing.
            return !hasPermanentMenuKey || !deviceHasKey
        }

        @JvmStatic
        fun getReflectionHelper(): MultiTaskHandler {
            var var0: MultiTaskHandler? = reflectionHelper
            if (var0 == null) {
                var0 = try {
                    // The four Class methods are looked up reflectively. If any lookup throws
                    // NoSuchMethodException, the helper is built with all four set to null
                    // instead.
                    MultiTaskHandler(
                        Class::class.java.getMethod("isSealed"),
                        Class::class.java.getMethod("getPermittedSubclasses"),
                        Class::class.java.getMethod("isRecord"),
                        Class::class.java.getMethod("getRecordComponents"),
                        27,
                        0
                    )
                } catch (var2: NoSuchMethodException) {
                    MultiTaskHandler(null, null, null, null, 27, 0)
                }

                // Caching means the reflective lookup normally runs once.
                reflectionHelper = var0
            }

            return var0
        }

        @JvmStatic
        fun parseVorbisComments(var0: List<String>): Metadata? {
            val var1: MutableList<Metadata.Entry> = ArrayList()

            for (index in 0 until var0.size) {
                val var4: String = var0[index]
                // Splits at the first '=' only, so "A=b=c" gives the key A and the value "b=c". An
                // entry with no '=' is logged and skipped.
                val var5: List<String> = var4.split("=", limit = 2)
                if (var5.size != 2) {
                    Log.w("VorbisUtil", "Failed to parse Vorbis comment: " + var4)
                } else if (var5[0] == "METADATA_BLOCK_PICTURE") {
                    try {
                        // Picture entries are Base64-decoded and parsed as a picture block. A
                        // RuntimeException from either step skips only that entry.
                        val var6: ByteArray = Base64.decode(var5[1], 0)
                        var1.add(PictureFrame.fromPictureBlock(ParsableByteArray(var6)))
                    } catch (var8: RuntimeException) {
                        Log.w("VorbisUtil", "Failed to parse vorbis picture", var8)
                    }
                } else {
                    var1.add(VorbisComment(var5[0], var5[1]))
                }
            }

            // Returns null when nothing was parsed, including for an empty list.
            return if (var1.isEmpty()) null else Metadata(var1)
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun parseCommentHeader(
            var0: ParsableByteArray,
            var1: Boolean,
            var2: Boolean
        ): VorbisUtil.CommentHeader {
            // When var1 is true, the header must be the comment type (3), and a mismatch throws
            // because the quiet flag is passed as false.
            if (var1) {
                checkVorbisHeader(3, var0, false)
            }

            val var3: String = var0.readString(var0.readLittleEndianUnsignedInt().toInt())
            val var4: Long = var0.readLittleEndianUnsignedInt()
            val var5: Array<String?> = arrayOfNulls(var4.toInt())
            // The running length starts at the vendor string length plus 15: the 7 header bytes,
            // the 4-byte vendor length and the 4-byte comment count. It counts those header bytes
            // even when var1 skipped the check.
            var var6: Int = var3.length + 11 + 4
            var var7 = 0

            while (var7 < var4) {
                val var8: Int = var0.readLittleEndianUnsignedInt().toInt()
                // Each comment adds its 4-byte length prefix and its string length. For example,
                // vendor "abc" with one comment "A=b" gives 3 + 15 = 18, then 18 + 4 + 3 = 25.
                var6 += 4
                val var10: String = var0.readString(var8)
                var5[var7] = var10
                var6 += var10.length
                var7++
            }

            // When var2 is true, the low bit of the next byte must be set. The +1 below counts
            // that framing byte, so the example above reports 26.
            if (var2 && (var0.readUnsignedByte() and 1) == 0) {
                throw ParserException.createForMalformedContainer(
                    "framing bit expected to be set",
                    null
                )
            }

            return VorbisUtil.CommentHeader(var3, var5.requireNoNulls(), var6 + 1)
        }

        @JvmStatic
        fun remainderUnsigned(dividend: Long, divisor: Long): Long {
            // A negative divisor is at least 2^63 as an unsigned value, so the quotient can only
            // be 0 or 1. The remainder is either the dividend itself or the dividend minus the
            // divisor.
            if (divisor < 0L) {
                return if (minus(dividend, divisor) < 0) {
                    dividend
                } else {
                    dividend - divisor
                }
            }
            if (dividend >= 0L) {
                return dividend % divisor
            }
            // Halving first keeps the quotient within the signed range; at most one divisor remains to subtract
            val remainder = dividend - (((dividend ushr 1) / divisor) shl 1) * divisor
            return remainder - if (minus(remainder, divisor) < 0) 0L else divisor
        }

        @JvmStatic
        fun startAnimation(drawable: Drawable?) {
            // A null or non-Animatable drawable is ignored. Any Throwable from start is swallowed.
            if (drawable is Animatable) {
                try {
                    drawable.start()
                } catch (e: Throwable) {
                }
            }
        }

        @JvmStatic
        fun stopAnimation(drawable: Drawable?) {
            // Same as startAnimation, but for stop.
            if (drawable is Animatable) {
                try {
                    drawable.stop()
                } catch (e: Throwable) {
                }
            }
        }

        @JvmStatic
        fun toMessageRecipientInfo(a_: Recipient): MessageRecipientInfoJson {
            val json = MessageRecipientInfoJson()
            // A plain field copy. subtitle, label and description map to the formatted name, first
            // name and last name fields.
            json._id = a_.id
            json._name = a_.name
            json._nameFormatted = a_.subtitle
            json._firstName = a_.label
            json._lastName = a_.description
            json._userName = a_.email
            json._avatar = a_.avatarUrl
            json.type = a_.type
            return json
        }

        /** Lower-cases ASCII letters only, returning the same instance when nothing changes. */
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            val length = value.length
            var i = 0
            // Scans without allocating until the first uppercase letter. Only then does it copy,
            // converting from that index onward.
            while (i < length) {
                val charAt = value[i]
                if (charAt >= 'A' && charAt <= 'Z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c2 = chars[i]
                        if (c2 >= 'A' && c2 <= 'Z') {
                            // XOR with 0x20 flips the ASCII case bit, for example 'A' (65) becomes
                            // 'a' (97). Characters outside A to Z are left as they are.
                            chars[i] = (c2.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        /** Upper-cases ASCII letters only, returning the same instance when nothing changes. */
        @JvmStatic
        fun toUpperCaseAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val charAt = value[i]
                // Mirrors toLowerCaseAscii: copying starts at the first lowercase letter, and the
                // same case-bit flip turns 'a' (97) into 'A' (65).
                if (charAt >= 'a' && charAt <= 'z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c2 = chars[i]
                        if (c2 >= 'a' && c2 <= 'z') {
                            chars[i] = (c2.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }
    }
}
