/*
 * Gathers static helpers for several separate jobs: XML font-family parsing, collection-to-array
 * copying, converting course units and answers between their JSON, model and stored forms, a few
 * user and session-experiment database reads and writes, bottom-sheet drag handling, RecyclerView
 * scrollbar math, and reflection descriptor conversion. The conversions nest: toCourseUnitDb,
 * courseUnitDb and toCourseUnitJson build each nested object inline or pass it to scormDb, iltDb,
 * assignmentDb, toAnswersDb or outside mappers, and a skip list names the stored fields to leave
 * at their defaults. The drag helpers share mutable companion fields. handleSheetTouch captures
 * the sheet's starting height into savedHeight and then passes each event to handleDragTouch,
 * which resizes the view, closes or hides it, and calls animateHeight to bring it back. The
 * database helpers open and close their own connection on every call. The scrollbar helpers return
 * 0 unless there are children, items and both edge views.
 */
package app.support

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import android.util.Xml
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.core.provider.FontRequest as s_2
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.common.callbacks.ClosableView
import database.ContentValuesBuilder
import app.database.QueryCursor as ManagedCursor
import app.message.RecipientSources
import app.model2.KeyValueEntry as AnswerDb
import app.model2.AnswersDb
import app.model2.LinkedItem as AssignmentDb
import app.model2.AssignmentReply as AssignmentReplyDb
import app.model2.ParentLink as ChildAnswerDb
import app.model2.UnitDb as CourseUnitDb
import app.model2.Token as CraftDb
import app.model2.Holder as ExtraParamsDb
import app.model2.UnitMultisessionDb as ILTDb
import app.model2.MultisessionDb as ILTMultisessionDb
import app.model2.ToggleTimestamp as ILTRegistrationDb
import app.model2.UnitSession as ILTSessionDb
import app.model2.SessionSummary as InstructorDb
import app.model2.Progress as InstructorReplyDb
import app.model2.QuestionDb
import app.model2.Course as ScormDb
import app.model2.UnitDetailsDb as ScormExtraDb
import app.model2.TextItem as UnitCompatibilityDb
import app.model2.FlaggedTimestamp as UnitDelayAvailabilityDb
import app.model2.QuizSettings as UnitOptionsDb
import app.model2.PairLink as UnitVideoDb
import app.model2.TextBlock as UnitVideoSourceDb
import app.rx.observable.SourcePublisher
import app.rx.observable.ErrorConsumer
import app.unit.model.AnswerList
import app.unit.model.AnswerOption
import app.model2.UnitDb as CourseUnit
import records.TitledRecord as AttachmentDb
import attachmentjson.AttachmentJsonMappers
import attachmentmappers.AttachmentDbMappers
import app.support.UserRecord as e_2
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AssignmentJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.AssignmentReplyJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.CraftJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraParamsJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTMultisessionJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTSessionJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InstructorJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InstructorReplyJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitCompatibilityJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDelayAvailabilityJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitOptionsJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoSourceJson
import contracts.SharedContract
import kotlin.coroutines.CoroutineContext as ExecutionContext
import cursorutils.CursorReading
import definitionerrors.DefinitionError
import org.koin.core.definition.BeanDefinition as Definition
import descriptors.DescriptorCache
import descriptors.OwnedDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterRef
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities as VisibilityConstants
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as VisibilityValue
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import entitymappers.EntityMappers
import errorlog.ErrorLogger
import experiments.ExperimentsSerializer
import experiments.SessionExperiments
import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry as FamilyEntry
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry as FontFileEntry
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontFilesEntry
import androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry as ProviderEntry
import jobkeys.JobKeys
import kotlinx.coroutines.Job as ActiveJob
import jobs.ActiveJobImpl
import jobs.JobCancelledException
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.q0_2
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import markers.NamedSymbol
import utils.SurveyUtils.Companion as OptionMappers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import paths.PathText
import kotlin.ranges.IntRange as IntSpan
import core.ReflectionError
import reflection.ReflectedClassifier
import reflection.ReflectedType
import rounding.Rounding
import logging.InstabugLog
import kotlin.reflect.KTypeProjection as TypeProjection
import database.DatabaseHolder as DatabaseManager
import androidx.core.R.styleable as FontStyleables
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeFactory
import io.realm.RealmList
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException

// Shared static helpers used across the app.
abstract class SupportUtils : SharedContract {

    /**
     * Every field here is process-wide mutable state. The drag fields below are read and written
     * across separate touch events, so they can track only one sheet gesture at a time, and
     * nothing here guards them against concurrent use.
     */
    companion object {
        /**
         * Set to true when a move or tap has already closed or hidden the sheet. ACTION_UP reads
         * it to decide whether to snap the height back. It is set back to false on each move that
         * does not close.
         */
        @JvmField
        var wasDragClosed = false

        /**
         * Holds the raw screen Y of the last handled touch. It starts at -1, is set on
         * ACTION_DOWN, and is compared with each ACTION_MOVE to find the drag direction and the
         * pixel step.
         */
        @JvmField
        var lastRawY = -1f

        /**
         * -1 means no height has been captured. handleSheetTouch stores the target view's height
         * here on the first event of a gesture. The drag code measures every ratio against it and
         * puts -1 back once a gesture settles, so the next gesture captures a fresh height.
         */
        @JvmField
        var savedHeight = -1

        /**
         * Records the view-local X from ACTION_DOWN. Together with downY, ACTION_UP uses it to
         * tell a tap (both offsets within 5 px) from a drag.
         */
        @JvmField
        var downX = 0f

        @JvmField
        var downY = 0f

        /**
         * handleSheetTouch fills this weak reference only when it is null or its referent has been
         * cleared, so a new listener does not replace one that is still alive.
         */
        @JvmField
        var listenerRef: WeakReference<ClosableView>? = null

        /**
         * This one cache instance is created with the companion and shared by every caller in the
         * process.
         */
        @JvmField
        val descriptorCache = DescriptorCache()

        /**
         * toObjectArray returns this shared zero-length array for empty input instead of
         * allocating a new one, so callers must not assume they own the array they get back.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 1)

        @JvmField
        val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 1)

        /**
         * Matches the text against the pattern name(...). For example,
         * "max(a,b)".isFunctionCall("max") is true, while "maxed(a)" and "max" are false, because
         * the prefix must be exactly the name followed by "(" and the last character must be ")".
         */
        @JvmStatic
        fun String.isFunctionCall(name: String): Boolean {
            return this.startsWith("$name(") && this.endsWith(")")
        }

        /**
         * Reads the parser's current event without moving it forward, so the same position can be
         * tested again with isStartTag. A tag with the right name but the wrong event type gives
         * false.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.END_TAG && parser.name == name
        }

        /**
         * Only the descriptor's owner field is checked; the descriptor itself is not examined
         * further.
         */
        @JvmStatic
        fun hasNoOwner(descriptor: OwnedDescriptor): Boolean {
            return descriptor.owner == null
        }

        /**
         * Like isEndTag, this only inspects the current event. Callers advance the parser
         * themselves between checks.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.START_TAG && parser.name == name
        }

        /**
         * Maps the serialized member kind to the descriptor kind one to one. A null kind, and any
         * constant without its own branch, falls back to DECLARATION instead of throwing.
         */
        @JvmStatic
        fun toMemberKind(kind: ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind {
            return when (kind) {
                ProtoBuf.MemberKind.DECLARATION -> CallableMemberDescriptor.Kind.DECLARATION
                ProtoBuf.MemberKind.FAKE_OVERRIDE -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
                ProtoBuf.MemberKind.DELEGATION -> CallableMemberDescriptor.Kind.DELEGATION
                ProtoBuf.MemberKind.SYNTHESIZED -> CallableMemberDescriptor.Kind.SYNTHESIZED
                else -> CallableMemberDescriptor.Kind.DECLARATION
            }
        }

        /**
         * On API 31 and above the platform reports how much of the pull the glow actually used.
         * Older effects have no such answer, so after onPull the whole deltaDistance is returned
         * as used. Callers should therefore expect the full delta back on older devices.
         */
        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        /**
         * This never returns normally. It always throws, with the definition's primary type and
         * the given mapping put into the message.
         */
        @JvmStatic
        fun throwDefinitionOverride(factory: Definition<*>, mapping: String) {
            throw DefinitionError("Already existing definition for " + factory.primaryType + " at " + mapping, 12)
        }

        /**
         * Reads one font-family resource into either a provider-backed entry or a list of font
         * files. It returns null when a local family has no font children. The parser must be
         * positioned before the root element, and every child element is consumed before
         * returning.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FamilyEntry? {
            // Skips the prolog and any text until the first element. Running out of document
            // before an element appears raises "No start tag found" below.
            var next: Int
            do {
                next = parser.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // require throws when the first element is not font-family, so the code after it
            // always runs on a font-family element.
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name == "font-family") {
                // These attribute indexes are positions in the FontFamily styleable array. The
                // TypedArray is recycled right after reading, so none of these values may be read
                // from it later.
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FontFamily)
                val authority = array.getString(0)
                val providerPackage = array.getString(4)
                val query = array.getString(5)
                val certificatesId = array.getResourceId(1, 0)
                val fetchStrategy = array.getInteger(2, 1)
                val fetchTimeout = array.getInteger(3, 500)
                val systemFontFamilyName = array.getString(6)
                array.recycle()
                // A provider family needs all three of the authority, the package and the query.
                // If any is missing, the code falls through and reads local font children instead.
                if (authority != null && providerPackage != null && query != null) {
                    // A provider family ignores any child elements. Each one is skipped whole,
                    // leaving the parser on the family's end tag.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skip(parser)
                    }
                    // Certificates come from a separate array resource. An id of 0 (no attribute)
                    // yields an empty list, not an error.
                    val certificates = readCertificates(resources, certificatesId)
                    return ProviderEntry(
                        s_2(authority, providerPackage, query, certificates),
                        fetchStrategy,
                        fetchTimeout,
                        systemFontFamilyName
                    )
                }
                // In the local case, each font child becomes one file entry, kept in document
                // order. Other child elements are skipped whole.
                val fonts = ArrayList<FontFileEntry>()
                while (parser.next() != XmlPullParser.END_TAG) {
                    // Text and other non-element events between the children are passed over
                    // without being treated as children.
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FontFamilyFont)
                        // Each value is taken from the first of two styleable indexes that has a
                        // value, so one attribute set wins over the other. The defaults are a
                        // weight of 400, not italic, ttc index 0 and no variation settings.
                        val weightIndex = if (fontArray.hasValue(8)) 8 else 1
                        val weight = fontArray.getInt(weightIndex, 400)
                        val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                        val ttcIndexIndex = if (fontArray.hasValue(9)) 9 else 3
                        val variationSettingsIndex = if (fontArray.hasValue(7)) 7 else 4
                        val variationSettings = fontArray.getString(variationSettingsIndex)
                        val ttcIndex = fontArray.getInt(ttcIndexIndex, 0)
                        val resourceIndex = if (fontArray.hasValue(5)) 5 else 0
                        val resourceId = fontArray.getResourceId(resourceIndex, 0)
                        val fileName = fontArray.getString(resourceIndex)
                        fontArray.recycle()
                        // A font element's own children are skipped, so the loop always resumes at
                        // the sibling level.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skip(parser)
                        }
                        // A font with no file string is stored with an empty name rather than
                        // null. Its resource id is still kept, and it is 0 when absent.
                        fonts.add(FontFileEntry(fileName.orEmpty(), weight, italic, variationSettings, ttcIndex, resourceId))
                        continue
                    }
                    skip(parser)
                }
                // A family with zero usable font children falls through to the null return below.
                if (fonts.isNotEmpty()) {
                    return FontFilesEntry(fonts.toTypedArray())
                }
            } else {
                skip(parser)
            }
            return null
        }

        /**
         * Combines two characters as code(index) * 128 + code(index + 1). For example, 'A' (65)
         * and 'B' (66) give 65 * 128 + 66 = 8386. The caller must ensure index + 1 is inside the
         * string, or charAt throws.
         */
        @JvmStatic
        fun decodeCharPair(index: Int, text: String): Int {
            return (text[index].code shl 7) + text[index + 1].code
        }

        /**
         * Returns a list of certificate sets, each set being a list of Base64-decoded byte arrays.
         * A resource id of 0 or an empty array gives an empty list.
         */
        @JvmStatic
        fun readCertificates(resources: Resources, resId: Int): List<List<ByteArray>> {
            if (resId == 0) {
                return Collections.emptyList()
            }
            val array = resources.obtainTypedArray(resId)
            val list: ArrayList<List<ByteArray>>
            try {
                // This early return still passes through the finally block, so the TypedArray is
                // recycled on every path.
                if (array.length() == 0) {
                    return Collections.emptyList()
                }
                list = ArrayList()
                // A reference entry means the array holds one string array per certificate set
                if (array.getType(0) == 1) {
                    // Each entry refers to its own string array and becomes one set. Entries whose
                    // reference resolves to 0 are dropped, so the result can hold fewer sets than
                    // the array has entries.
                    for (index in 0 until array.length()) {
                        val certificatesId = array.getResourceId(index, 0)
                        if (certificatesId != 0) {
                            val stringArray = resources.getStringArray(certificatesId)
                            val certificates = ArrayList<ByteArray>()
                            for (value in stringArray) {
                                // The flag 0 is Base64 default decoding. A string that is not
                                // valid Base64 makes decode throw, which escapes this method after
                                // the finally block has recycled the array.
                                certificates.add(Base64.decode(value, 0))
                            }
                            list.add(certificates)
                        }
                    }
                } else {
                    // When the first entry is not a reference, the whole resource is read as one
                    // string array and yields exactly one set.
                    val stringArray = resources.getStringArray(resId)
                    val certificates = ArrayList<ByteArray>()
                    for (value in stringArray) {
                        certificates.add(Base64.decode(value, 0))
                    }
                    list.add(certificates)
                }
            } finally {
                array.recycle()
            }
            return list
        }

        /**
         * Moves the file to a new name in its current directory. A file with no parent (a bare
         * relative name) is left untouched, and renameTo's success flag is not reported to the
         * caller.
         */
        @JvmStatic
        fun File.rename(newName: String) {
            val parentFile = this.parentFile
            if (parentFile != null) {
                this.renameTo(File(parentFile.absolutePath + File.separator + newName))
            }
        }

        /**
         * Must be called with the parser on a start tag. Depth counts nested elements, and the
         * loop returns right after the matching end tag. For example, <a><b/></a> goes up to depth
         * 2 at <b> and back to 0 at </a>. Reaching END_DOCUMENT first would loop forever, because
         * next() keeps returning it.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skip(parser: XmlResourceParser) {
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> depth++
                    XmlPullParser.END_TAG -> depth--
                }
            }
        }

        /**
         * Copies the collection into a new Object array. It trusts size() only as a first guess:
         * if the iterator yields more items the array grows, and if it yields fewer the array is
         * trimmed, so the result always holds exactly the items iterated.
         */
        @JvmStatic
        fun Collection<*>.toObjectArray(): Array<Any?> {
            val size = this.size
            var result = EMPTY_ARRAY
            if (size != 0) {
                val iterator = this.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        val nextIndex = index + 1
                        result[index] = iterator.next()
                        if (nextIndex >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The array grows by about 1.5 times. For example, size 2 with a third
                            // element present gives (2 * 3 + 1) >>> 1 = 3. If the multiplication
                            // overflows, the shift produces a value not larger than nextIndex, so
                            // the size is capped just below Int.MAX_VALUE. OutOfMemoryError is
                            // thrown only once even that cap is reached.
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            if (newSize <= nextIndex) {
                                newSize = Int.MAX_VALUE - 2
                                if (nextIndex >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ran out before the array filled. For example, size 3
                            // with only two items gives copyOf(2), so there are no trailing nulls.
                            result = result.copyOf(nextIndex)
                            return result
                        }
                        index = nextIndex
                    }
                }
            }
            return result
        }

        /**
         * Follows the toArray(T[]) contract. The given array is filled when it is large enough,
         * and otherwise a new array of the same component type is made. When the items fit with
         * room to spare, the slot after the last item is set to null.
         */
        @JvmStatic
        fun Collection<*>.copyToArray(array: Array<Any?>): Array<Any?> {
            val size = this.size
            if (size == 0) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = this.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    var index = 0
                    while (true) {
                        val nextIndex = index + 1
                        result[index] = iterator.next()
                        if (nextIndex >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            if (newSize <= nextIndex) {
                                newSize = Int.MAX_VALUE - 2
                                if (nextIndex >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Filling the caller's own array ends with one null marker. For
                            // example, two items in a length-5 array give [x, y, null, ?, ?], and
                            // the slots after the marker are left as they were.
                            if (result === array) {
                                array[nextIndex] = null
                                return array
                            }
                            // A grown array that turned out too large is trimmed to the number of
                            // items, so no marker is needed.
                            return result.copyOf(nextIndex)
                        }
                        index = nextIndex
                    }
                }
                // An empty iterator despite a non-zero size is handled like an empty collection:
                // only the first slot is nulled.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * Builds the stored answers object from the in-app answer list. Each key present in
         * sessionValues leaves that stored field at its default. A null list copies every field.
         */
        @JvmStatic
        fun toAnswersDb(state: AnswerList, sessionValues: List<String>?): AnswersDb {
            return AnswersDb().apply {
                // Each option becomes one stored entry with its key, value, selection, label and
                // position. A null options list stores an empty list.
                if (sessionValues?.contains("answers") != true) {
                    this.setAnswers(state.options.orEmpty().map { option ->
                        AnswerDb().also {
                            it.key = option.key
                            it.value = option.value
                            it.enabled = option.isSelected()
                            it.label = option.getLabel()
                            it.order = option.getPosition()
                        }
                    }.toMutableList())
                }

                // Child bodies are converted recursively through toAnswersDbDefault, so a nested
                // child is always copied in full, whatever the outer skip list says. A child with
                // no body gets a null parent.
                if (sessionValues?.contains("childAnswers") != true) {
                    val children = state.answers.orEmpty().map { child ->
                        ChildAnswerDb().also {
                            it.id = child.id
                            it.parent = child.body?.let { body -> toAnswersDbDefault(body) } as? AnswersDb
                        }
                    }.toMutableList()
                    // The existing child list is cleared and refilled, not replaced, so the stored
                    // object keeps its own list instance.
                    this.getChildAnswers().clear()
                    this.getChildAnswers().addAll(children.map { it as ChildAnswerDb })
                }

                if (sessionValues?.contains("isDragAndDropOrOrder") != true) {
                    // The shuffled flag is true only when isRequired() returns exactly true. A
                    // null counts as false.
                    setShuffled(state.isRequired() == true)
                }

                if (sessionValues?.contains("order") != true) {
                    order = state.order
                }
            }
        }

        /**
         * Copies a model unit into its stored form field by field. Each skip key guards exactly
         * one assignment, so adding a field means adding one guarded block with its own key. A
         * null skip list copies everything.
         */
        @JvmStatic
        fun toCourseUnitDb(e: CourseUnit, sessionValues: List<String>?): CourseUnitDb {
            return CourseUnitDb().apply {
                if (sessionValues?.contains("id") != true) {
                    id = e.id
                }

                if (sessionValues?.contains("name") != true) {
                    name = e.name
                }

                if (sessionValues?.contains("typeInternal") != true) {
                    serverTypeName = e.serverTypeName.toString()
                }

                if (sessionValues?.contains("typeActual") != true) {
                    typeName = e.typeName.toString()
                }

                if (sessionValues?.contains("_questionsDecrypted") != true) {
                    // Every question is converted with a null skip list, so question fields are
                    // always copied in full, and the result goes into a new RealmList.
                    questions = e.questions.map { EntityMappers.toQuestionDb(it, null) }.toCollection(RealmList())
                }

                if (sessionValues?.contains("hasBeenShuffled") != true) {
                    completed = e.completed
                }

                if (sessionValues?.contains("options") != true) {
                    // The options mapper's result is kept only if it is the stored options type.
                    // Anything else, or a null section, leaves the field null.
                    section = e.section?.let { OptionMappers.toUnitEntity(it) } as? UnitOptionsDb
                }

                if (sessionValues?.contains("sequental") != true) {
                    enabled = e.enabled
                }

                if (sessionValues?.contains("completion") != true) {
                    completionMethodName = e.completionMethodName.toString()
                }

                if (sessionValues?.contains("mobile_compatible") != true) {
                    privateUnit = e.privateUnit
                }

                if (sessionValues?.contains("offline_compatible") != true) {
                    hidden = e.hidden
                }

                if (sessionValues?.contains("status") != true) {
                    shortName = e.shortName
                }

                if (sessionValues?.contains("compatibility") != true) {
                    // Only the compatibility value is carried over, into a new stored text item.
                    typeDetail = e.typeDetail?.let { unitCompatibility ->
                        UnitCompatibilityDb().also { it.text = unitCompatibility.value }
                    } as? UnitCompatibilityDb
                }

                if (sessionValues?.contains("maxtimeallowed") != true) {
                    maxAttempts = e.maxAttempts
                }

                if (sessionValues?.contains("timelimitaction") != true) {
                    thumbnail = e.thumbnail
                }

                if (sessionValues?.contains("completion_threshold") != true) {
                    sortOrder = e.sortOrder
                }

                if (sessionValues?.contains("unit_content_id") != true) {
                    level = e.level
                }

                if (sessionValues?.contains("temporary") != true) {
                    pointsValue = e.pointsValue
                }

                if (sessionValues?.contains("divider") != true) {
                    searchable = e.searchable
                }

                if (sessionValues?.contains("divider_id") != true) {
                    parentId = e.parentId
                }

                if (sessionValues?.contains("delay_availability") != true) {
                    // The availability flag and time come from the media object's isFree and
                    // price, copied into a new stored timestamp holder.
                    media = e.media?.let { delayAvailability ->
                        UnitDelayAvailabilityDb().also {
                            it.flag = delayAvailability.isFree
                            it.timestamp = delayAvailability.price
                        }
                    } as? UnitDelayAvailabilityDb
                }

                if (sessionValues?.contains("sample") != true) {
                    bookmarked = e.bookmarked
                }

                if (sessionValues?.contains("dataInternal") != true) {
                    author = e.author
                }

                if (sessionValues?.contains("completion_status") != true) {
                    completionStatusName = e.completionStatusName
                }

                if (sessionValues?.contains("completion_date") != true) {
                    notes = e.notes
                }

                if (sessionValues?.contains("completion_timestamp") != true) {
                    lastAccessTime = e.lastAccessTime
                }

                if (sessionValues?.contains("completion_score") != true) {
                    score = e.score
                }

                if (sessionValues?.contains("attempts_so_far") != true) {
                    orderIndex = e.orderIndex
                }

                if (sessionValues?.contains("questions") != true) {
                    description = e.description
                }

                if (sessionValues?.contains("marketplace_course") != true) {
                    required = e.required
                }

                if (sessionValues?.contains("file") != true) {
                    hint = e.hint
                }

                if (sessionValues?.contains("video") != true) {
                    // The two video sources are mapped independently. A missing source, or a
                    // mapper result of a different type, leaves that slot null while the other is
                    // still filled.
                    content = e.content?.let { unitVideo ->
                        UnitVideoDb().also { videoDb ->
                            videoDb.first = unitVideo.fetchFirst()?.let { OptionMappers.toVideoSourceEntity(it) } as? UnitVideoSourceDb
                            videoDb.second = unitVideo.fetchSecond()?.let { OptionMappers.toVideoSourceEntity(it) } as? UnitVideoSourceDb
                        }
                    } as? UnitVideoDb
                }

                if (sessionValues?.contains("questions_plaintext") != true) {
                    // The question order is cleared even when the source has none, so a unit with
                    // a null order is stored with an empty list rather than keeping old entries.
                    val questionsPlaintext = e.questionOrder?.map { EntityMappers.toQuestionDb(it, null) }?.toMutableList()
                    questionOrder.clear()
                    if (questionsPlaintext != null) {
                        questionOrder.addAll(questionsPlaintext.map { it as QuestionDb })
                    }
                }

                if (sessionValues?.contains("extra_params") != true) {
                    completion = e.completion?.let { extraParams ->
                        ExtraParamsDb().also { paramsDb ->
                            paramsDb.reference = extraParams.fetchReference()?.let { scormDb(it) }
                        }
                    } as? ExtraParamsDb
                }

                if (sessionValues?.contains("assignment") != true) {
                    settings = e.settings?.let { unitAssignment ->
                        AssignmentDb().also { assignmentDb ->
                            assignmentDb.link = unitAssignment.fetchLink()?.let { reply ->
                                AssignmentReplyDb().also { replyDb ->
                                    replyDb.typeName = reply.fetchTypeName().toString()
                                    replyDb.note = reply.text
                                    replyDb.link = reply.fetchLink()?.let { AttachmentDbMappers.toAttachmentDb(it) } as? AttachmentDb
                                }
                            } as? AssignmentReplyDb
                            assignmentDb.timestamp = unitAssignment.size
                            assignmentDb.title = unitAssignment.fileName
                        }
                    } as? AssignmentDb
                }

                if (sessionValues?.contains("ilt") != true) {
                    multisession = e.multisession?.let { unitIlt ->
                        ILTDb().also { iltDb ->
                            iltDb.sessionConfig = unitIlt.sessionConfig?.let { reply ->
                                InstructorReplyDb().also {
                                    it.points = reply.rank
                                    it.title = reply.fileName
                                    it.updatedAt = reply.size
                                }
                            } as? InstructorReplyDb
                            // Each multisession is rebuilt as a new stored object. Its
                            // registration, instructor and nested session list are converted in
                            // the same pass, so a whole ILT tree is written in one call.
                            val multisessions = unitIlt.multisessions?.map { multisession ->
                                ILTMultisessionDb().also { multisessionDb ->
                                    multisessionDb.sessionId = multisession.sessionId
                                    multisessionDb.title = multisession.title
                                    multisessionDb.startTime = multisession.startTime
                                    multisessionDb.locationInfo = multisession.locationInfo?.let { registration ->
                                        ILTRegistrationDb().also {
                                            it.isCompleted = registration.isCompleted
                                            it.completedAt = registration.completedAt
                                        }
                                    }
                                    multisessionDb.waitlistSize = multisession.waitlistSize
                                    multisessionDb.capacity = multisession.capacity
                                    multisessionDb.subtitle = multisession.subtitle
                                    multisessionDb.locale = multisession.locale
                                    multisessionDb.minParticipants = multisession.minParticipants
                                    multisessionDb.summary = multisession.summary
                                    multisessionDb.sessionType = multisession.sessionType.toString()
                                    multisessionDb.place = multisession.place
                                    multisessionDb.sessionInfo = multisession.sessionInfo?.let { EntityMappers.toInstructorDb(it) } as? InstructorDb
                                    val sessions = multisession.sessionList?.map { session ->
                                        ILTSessionDb().also { sessionDb ->
                                            sessionDb.sessionId = session.id
                                            sessionDb.minAge = session.minAgeValue
                                            sessionDb.maxAge = session.maxAgeValue
                                            sessionDb.code = session.codeValue
                                            sessionDb.expiresAt = session.expiresAtValue
                                            sessionDb.capacity = session.capacityValue
                                            sessionDb.seats = session.seatsValue
                                            sessionDb.sessionType = session.getSessionTypeValue().toString()
                                            sessionDb.caption = session.name
                                            sessionDb.startedAt = session.startedAtValue
                                            sessionDb.startDate = session.timezoneValue
                                            sessionDb.key = session.keyValue
                                            sessionDb.summary = session.description
                                            sessionDb.unit = session.getUnitEntity()?.let { EntityMappers.toInstructorDb(it) } as? InstructorDb
                                            sessionDb.limit = session.limitValue
                                            sessionDb.timezone = session.location
                                            sessionDb.slug = session.slugValue
                                            sessionDb.enabled = session.isEnabled
                                            sessionDb.sequence = session.order
                                            sessionDb.title = session.titleText
                                            sessionDb.note = session.noteText
                                        }
                                    }?.toMutableList()
                                    // As with the question order, each nested session list is
                                    // cleared before refilling, and a null source list leaves it
                                    // empty.
                                    multisessionDb.sessionList.clear()
                                    if (sessions != null) {
                                        multisessionDb.sessionList.addAll(sessions.map { it as ILTSessionDb })
                                    }
                                }
                            }?.toMutableList()
                            // The ILT's multisession list is cleared even when the source has
                            // none.
                            iltDb.multisessions.clear()
                            if (multisessions != null) {
                                iltDb.multisessions.addAll(multisessions.map { it as ILTMultisessionDb })
                            }
                        }
                    } as? ILTDb
                }

                if (sessionValues?.contains("craft") != true) {
                    metadata = e.metadata?.let { unitCraft ->
                        CraftDb().also { it.value = unitCraft.title }
                    } as? CraftDb
                }

                if (sessionValues?.contains("requires_initialization") != true) {
                    locked = e.locked
                }

                if (sessionValues?.contains("always_requires_initialization") != true) {
                    draft = e.draft
                }
            }
        }

        /** A unit's SCORM learner data (the server's extra_params or a stored copy) in its stored form: its values under
         * the stored course's crossed names (as its UnitInfo getters read them back) and its scorm_extra details. */
        @JvmStatic
        fun scormDb(scorm: model.UnitInfo): ScormDb = ScormDb().also { scormDb ->
            scormDb.id = scorm.description
            scormDb.position = scorm.duration
            scormDb.code = scorm.location
            scormDb.slug = scorm.code
            scormDb.language = scorm.order
            scormDb.active = scorm.isEnabled
            scormDb.title = scorm.subtitle
            scormDb.subtitle = scorm.title
            scormDb.description = scorm.url
            // Completion rules go through WebViewUtils.toUnitDetailsDb with a null skip list, so
            // every detail is copied. No rules leave parent null.
            scormDb.parent = scorm.completionRules?.let { app.mask.WebViewUtils.toUnitDetailsDb(it, null) }
        }

        /** A server unit's ILT in its stored form, read and written through the courses.* members that both forms
         * offer (the stored sessions' readers pair them with their fields): the instructor's reply, each session's
         * id, capacity, registration, start and name, and its meetings with their instructor. */
        @JvmStatic
        fun iltDb(ilt: courses.CourseUnit): ILTDb = ILTDb().also { db ->
            db.sessionConfig = ilt.result?.let { r -> InstructorReplyDb().also { it.updatedAt = r.completionDate; it.points = r.score; it.title = r.scoreDescription } }
            // Only entries that really are IltSession objects are kept. Any other entry in
            // sessions is silently dropped, and a null list adds nothing.
            for (session in ilt.sessions.orEmpty().filterIsInstance<courses.IltSession>()) {
                db.multisessions.add(ILTMultisessionDb().also { m ->
                    m.sessionId = session.id; m.capacity = session.capacity; m.startTime = session.startTimestamp
                    m.subtitle = session.multiname
                    // Only the registered flag is copied into the stored registration. Its
                    // completion time stays at the default.
                    m.locationInfo = session.registration?.let { r -> ILTRegistrationDb().also { it.flag = r.isRegistered } }
                    for (a in session.attendances.orEmpty()) {
                        m.sessionList.add(ILTSessionDb().also { x ->
                            x.sessionId = a.id; x.sequence = a.unitId; x.startedAt = a.startTimestamp; x.limit = a.durationMinutes
                            x.sessionType = a.sessionType?.name; x.caption = a.name; x.summary = a.description; x.timezone = a.location
                            x.capacity = a.capacity; x.seats = a.registeredUsers; x.key = a.webinarUrl; x.expiresAt = a.earliestJoinTimestamp; x.title = a.color
                            // An instructor record is created only when an instructor name exists.
                            // The avatar is stored alongside it, and without a name the avatar is
                            // dropped too.
                            x.unit = a.instructorName?.let { n -> InstructorDb().also { it.region = n; it.summary = a.instructorAvatar } }
                        })
                    }
                })
            }
        }

        /** A server unit's assignment in its stored form: the instructor's comments and grading time, and the learner's
         * reply (its type, text and file). */
        @JvmStatic
        fun assignmentDb(a: model.ReplyAssignment): AssignmentDb = AssignmentDb().also { db ->
            db.title = a.getFileName(); db.timestamp = a.getSize()
            // A reply becomes a stored reply holding its type name, text and file. The file is
            // converted by CommonUtils.toItemModel, and without a reply the link stays null.
            db.link = a.getReply()?.let { r -> AssignmentReplyDb().also { it.typeName = r.getReplyType()?.name; it.note = r.text; it.link = r.getFile()?.let { f -> app.util3.CommonUtils.toItemModel(f) } } }
        }

        /**
         * The Unit-side twin of toCourseUnitDb: the same keys skip the same fields, each field read
         * under the Unit interface's name for it (as UnitDb's own Unit getters pair them). Fields
         * the Unit interface has no name for keep their defaults; nested values whose interfaces
         * offer no members are kept only when they already are the stored (Db) kind (a server ILT, assignment and SCORM data are mapped: iltDb, assignmentDb, scormDb).
         */
        @JvmStatic
        fun courseUnitDb(e: app.unit.model.Unit, sessionValues: List<String>?): CourseUnitDb {
            return CourseUnitDb().apply {
                if (sessionValues?.contains("id") != true) {
                    id = e.id
                }

                if (sessionValues?.contains("name") != true) {
                    name = e.name
                }

                if (sessionValues?.contains("typeInternal") != true) {
                    serverTypeName = e.serverType.toString()
                }

                if (sessionValues?.contains("typeActual") != true) {
                    typeName = e.unitType.toString()
                }

                if (sessionValues?.contains("_questionsDecrypted") != true) {
                    // Each question is either a JSON question or a stored QuestionDb. Anything
                    // else fails the cast and throws ClassCastException. A null question list
                    // stores an empty RealmList.
                    questions = (e.questions ?: emptyList()).map { if (it is QuestionJson) EntityMappers.toQuestionDb(it) else EntityMappers.toQuestionDb(it as QuestionDb, null) }.toCollection(RealmList())
                }

                if (sessionValues?.contains("hasBeenShuffled") != true) {
                    completed = e.isDone
                }

                if (sessionValues?.contains("options") != true) {
                    section = e.unitContent?.let { OptionMappers.toUnitEntity(it) } as? UnitOptionsDb
                }

                if (sessionValues?.contains("sequental") != true) {
                    enabled = e.enabled
                }

                if (sessionValues?.contains("completion") != true) {
                    completionMethodName = e.completionMethod.toString()
                }

                if (sessionValues?.contains("compatibility") != true) {
                    typeDetail = e.compatibility?.let { unitCompatibility ->
                        UnitCompatibilityDb().also { it.text = unitCompatibility.value }
                    } as? UnitCompatibilityDb
                }

                if (sessionValues?.contains("maxtimeallowed") != true) {
                    maxAttempts = e.maxAttempts
                }

                if (sessionValues?.contains("completion_threshold") != true) {
                    sortOrder = e.duration
                }

                if (sessionValues?.contains("delay_availability") != true) {
                    // Delay availability is stored only if it already has the stored type. Any
                    // other implementation leaves the field null.
                    media = e.delayAvailability as? UnitDelayAvailabilityDb
                }

                if (sessionValues?.contains("dataInternal") != true) {
                    author = e.data
                }

                if (sessionValues?.contains("completion_status") != true) {
                    completionStatusName = e.completionStatus.toString()
                }

                if (sessionValues?.contains("completion_date") != true) {
                    notes = e.note
                }

                if (sessionValues?.contains("completion_timestamp") != true) {
                    lastAccessTime = e.lastAccessTime
                }

                if (sessionValues?.contains("completion_score") != true) {
                    score = e.score
                }

                if (sessionValues?.contains("attempts_so_far") != true) {
                    orderIndex = e.attemptCount
                }

                if (sessionValues?.contains("marketplace_course") != true) {
                    required = e.required
                }

                if (sessionValues?.contains("file") != true) {
                    hint = e.fileUrl
                }

                if (sessionValues?.contains("video") != true) {
                    content = e.video?.let { unitVideo ->
                        UnitVideoDb().also { videoDb ->
                            videoDb.first = (unitVideo.to as? model.VideoSource)?.let { OptionMappers.toVideoSourceEntity(it) } as? UnitVideoSourceDb
                            videoDb.second = (unitVideo.from as? model.VideoSource)?.let { OptionMappers.toVideoSourceEntity(it) } as? UnitVideoSourceDb
                        }
                    } as? UnitVideoDb
                }

                if (sessionValues?.contains("extra_params") != true) {
                    // An already-stored extra params object is kept as is. A model one is rebuilt
                    // from its details through scormDb. Any other type, or missing details, gives
                    // null.
                    completion = e.extraParams as? ExtraParamsDb ?: (e.extraParams as? app.unit.model.ExtraParamsModel)?.getDetails()?.let { scorm -> ExtraParamsDb().also { it.reference = scormDb(scorm) } }
                }

                if (sessionValues?.contains("assignment") != true) {
                    // The same rule applies as for extra params: a stored assignment passes
                    // through, a ReplyAssignment is mapped by assignmentDb, and anything else
                    // becomes null.
                    settings = e.assignment as? AssignmentDb ?: (e.assignment as? model.ReplyAssignment)?.let { assignmentDb(it) }
                }

                if (sessionValues?.contains("ilt") != true) {
                    // A stored ILT is reused directly. Otherwise the value is mapped through
                    // iltDb.
                    multisession = e.ilt as? ILTDb ?: e.ilt?.let { iltDb(it) }
                }

                if (sessionValues?.contains("craft") != true) {
                    metadata = e.craft?.let { unitCraft ->
                        CraftDb().also { it.value = unitCraft.title }
                    } as? CraftDb
                }

                if (sessionValues?.contains("requires_initialization") != true) {
                    locked = e.isLocked
                }
            }
        }

        /**
         * This is the recursion point used for child answers: it converts a whole answer tree with
         * nothing skipped.
         */
        @JvmStatic
        fun toAnswersDbDefault(e: AnswerList): AnswersDb {
            return toAnswersDb(e, null)
        }

        /**
         * The stored selection flag travels in the JSON type field, and the option's position
         * travels in the points field.
         */
        @JvmStatic
        fun toAnswerJson(option: AnswerOption): AnswerJson {
            return AnswerJson().apply {
                key = option.key
                value = option.value
                type = option.isSelected()
                text = option.getLabel()
                points = option.getPosition()
            }
        }

        /**
         * Serializes the answer tree without a skip list. Child answers are converted recursively,
         * and a child with no body gets null answers. Null option or child lists become empty
         * lists.
         */
        @JvmStatic
        fun toAnswersJson(state: AnswerList): AnswersJson {
            return AnswersJson().apply {
                setAnswers(state.options.orEmpty().map { toAnswerJson(it) }.toMutableList())
                setChildAnswers(state.answers.orEmpty().map { child ->
                    ChildAnswerJson().also {
                        it.id = child.id
                        it.answers = child.body?.let { body -> toAnswersJson(body) } as? AnswersJson
                    }
                }.toMutableList())
                // orderSet is true only when isRequired() returns exactly true.
                orderSet = state.isRequired() == true
                order = state.order
            }
        }

        /**
         * Builds the server-shaped JSON for a unit with no skip list: every field is always
         * written. Absent nested objects stay null.
         */
        @JvmStatic
        fun toCourseUnitJson(e: CourseUnit): CourseUnitJson {
            return CourseUnitJson().apply {
                id = e.id
                name = e.name
                typeInternal = e.serverType
                unitType = e.unitType
                // Every question is converted through EntityMappers.toQuestionJson into a new
                // mutable list.
                questionsDecrypted = e.questions.map { EntityMappers.toQuestionJson(it) }.toMutableList()
                done = e.completed
                optionsField = e.section?.let { OptionMappers.toUnitOptionsJson(it) } as? UnitOptionsJson
                sequental = e.enabled
                completion = e.completionMethod
                mobile_compatible = e.privateUnit
                offline_compatible = e.hidden
                status = e.shortName
                compatibilityField = e.typeDetail?.let { unitCompatibility ->
                    UnitCompatibilityJson().also { it.url = unitCompatibility.value }
                } as? UnitCompatibilityJson
                maxtimeallowed = e.maxAttempts
                timelimitaction = e.thumbnail
                completion_threshold = e.sortOrder
                unit_content_id = e.level
                temporary = e.pointsValue
                divider = e.searchable
                divider_id = e.parentId
                delayAvailabilityField = e.media?.let { delayAvailability ->
                    UnitDelayAvailabilityJson().also {
                        it.available = delayAvailability.isFree
                        it.availableOn = delayAvailability.price
                    }
                } as? UnitDelayAvailabilityJson
                sample = e.bookmarked
                dataInternal = e.author
                completionStatus = e.completionStatus
                completion_date = e.notes
                completion_timestamp = e.lastAccessTime
                completion_score = e.score
                attempts_so_far = e.orderIndex
                questionsText = e.description
                marketplace_course = e.required
                file = e.hint
                videoField = e.content?.let { unitVideo ->
                    UnitVideoJson().also { videoJson ->
                        videoJson.low = unitVideo.fetchFirst()?.let { OptionMappers.toUnitVideoSourceJson(it) } as? UnitVideoSourceJson
                        videoJson.high = unitVideo.fetchSecond()?.let { OptionMappers.toUnitVideoSourceJson(it) } as? UnitVideoSourceJson
                    }
                } as? UnitVideoJson

                // When the source has no question order, the JSON questions field is null rather
                // than an empty list, which differs from the stored form.
                val questionsPlaintext = e.questionOrder?.map { EntityMappers.toQuestionJson(it) }?.toMutableList()
                questions = questionsPlaintext?.map { it as QuestionJson }?.toMutableList()

                // The SCORM block is written only when both the completion params and their
                // reference exist. Its scorm_extra part comes from the parent course through
                // EntityMappers.
                extraParamsField = e.completion?.let { extraParams ->
                    ExtraParamsJson().also { paramsJson ->
                        paramsJson._scorm = extraParams.fetchReference()?.let { scorm ->
                            ScormJson().also { scormJson ->
                                scormJson.commitUrl = scorm.description
                                scormJson.studentId = scorm.duration
                                scormJson.studentName = scorm.location
                                scormJson.suspendData = scorm.code
                                scormJson.totalTime = scorm.order
                                scormJson.objectives = scorm.isEnabled
                                scormJson.dataFromLms = scorm.subtitle
                                scormJson.lessonLocation = scorm.title
                                scormJson.lessonStatus = scorm.url
                                scormJson._scorm_extra = scorm.getParentCourse()?.let { EntityMappers.toScormExtraJson(it) } as? ScormExtraJson
                            }
                        } as? ScormJson
                    }
                } as? ExtraParamsJson

                // Without a reply the assignment JSON still carries the graded timestamp and
                // comments, with the reply left null.
                assignmentField = e.settings?.let { unitAssignment ->
                    AssignmentJson().also { assignmentJson ->
                        assignmentJson._reply = unitAssignment.fetchLink()?.let { reply ->
                            AssignmentReplyJson().also { replyJson ->
                                replyJson.type = reply.replyType
                                replyJson.text = reply.text
                                replyJson._attachment = reply.file?.let { AttachmentJsonMappers.toAttachmentJson(it) } as? AttachmentJson
                            }
                        } as? AssignmentReplyJson
                        assignmentJson.graded_timestamp = unitAssignment.size
                        assignmentJson.comments = unitAssignment.fileName
                    }
                } as? AssignmentJson

                // The ILT tree is serialized in the same shape that toCourseUnitDb reads: the
                // instructor reply, then the multisessions, each with its registration, instructor
                // and sessions.
                iltField = e.multisession?.let { unitIlt ->
                    ILTJson().also { iltJson ->
                        iltJson._instructor_reply = unitIlt.sessionConfig?.let { reply ->
                            InstructorReplyJson().also {
                                it.rank = reply.rank
                                it.fileName = reply.fileName
                                it.size = reply.size
                            }
                        } as? InstructorReplyJson
                        val multisessions = unitIlt.multisessions?.map { multisession ->
                            ILTMultisessionJson().also { multisessionJson ->
                                multisessionJson.id = multisession.sessionId
                                multisessionJson.name = multisession.title
                                multisessionJson.startTimestamp = multisession.startTime
                                multisessionJson._registration = multisession.locationInfo?.let { registration ->
                                    ILTRegistrationJson().also {
                                        it.registered = registration.isCompleted
                                        it.registeredTimestamp = registration.completedAt
                                    }
                                }
                                multisessionJson.durationMinutes = multisession.waitlistSize
                                multisessionJson.capacity = multisession.capacity
                                multisessionJson.multiname = multisession.subtitle
                                multisessionJson.color = multisession.locale
                                multisessionJson.registeredUsers = multisession.minParticipants
                                multisessionJson.description = multisession.summary
                                multisessionJson.sessionType = multisession.sessionTypeEnum
                                multisessionJson.location = multisession.place
                                multisessionJson._instructor = multisession.sessionInfo?.let { EntityMappers.toInstructorJson(it) } as? InstructorJson
                                val sessions = multisession.sessionList?.map { session ->
                                    ILTSessionJson().also { sessionJson ->
                                        sessionJson.id = session.id
                                        sessionJson.unitId = session.order
                                        sessionJson.linkedId = session.minAge
                                        sessionJson.ownerId = session.maxAge
                                        sessionJson.earliestJoinTimestamp = session.expiresAt
                                        sessionJson.capacity = session.capacity
                                        sessionJson.registeredUsers = session.seats
                                        // This cast assumes every session is a UnitSessionModel.
                                        // Any other implementation throws ClassCastException here.
                                        sessionJson.sessionType = (session as app.unit.model.UnitSessionModel).sessionType
                                        sessionJson.name = session.name
                                        sessionJson.startTimestamp = session.startedAtValue
                                        sessionJson.multiname = session.timezoneValue
                                        sessionJson.webinarUrl = session.key
                                        sessionJson.description = session.description
                                        sessionJson._instructor = session.getUnitEntity()?.let { EntityMappers.toInstructorJson(it) } as? InstructorJson
                                        sessionJson.durationMinutes = session.limit
                                        sessionJson.location = session.location
                                        sessionJson.visibility = session.slugValue
                                        sessionJson.recurring = session.isEnabled
                                        sessionJson.branchId = session.code
                                        sessionJson.color = session.title
                                        sessionJson.audience = session.note
                                    }
                                }?.toMutableList()
                                multisessionJson._sessions = sessions?.map { it as ILTSessionJson }?.toMutableList()
                            }
                        }?.toMutableList()
                        iltJson._multisessions = multisessions?.map { it as ILTMultisessionJson }?.toMutableList()
                    }
                } as? ILTJson

                craftField = e.metadata?.let { unitCraft ->
                    CraftJson().also { it.title = unitCraft.title }
                } as? CraftJson
                requires_initialization = e.locked
                always_requires_initialization = e.draft
            }
        }

        /**
         * Java callers see this as applyErrorTracking. The source is wrapped through pq.l_2.of
         * before the hooks are attached, so the tracker is told about the subscription before any
         * error.
         */
        @JvmStatic
        @JvmName("applyErrorTracking")
        fun pq.l_2<*>.trackErrors(errorTracker: SourcePublisher): io.reactivex.rxjava3.internal.operators.observable.s_2 {
            // The same tracker receives both the subscribe and the error notifications. Items and
            // completion pass through unchanged. ErrorConsumer kind 0 takes the error, kind 1 the subscription.
            return io.reactivex.rxjava3.internal.operators.observable.s_2(
                io.reactivex.rxjava3.core.Observable.just(pq.l_2.of(this).doOnSubscribe(ErrorConsumer(errorTracker, 1)).doOnError(ErrorConsumer(errorTracker, 0))), null, 1)
        }

        /**
         * Writes one object to the file, replacing its contents. runCatching swallows every
         * failure, whether I/O or NotSerializableException, so the caller cannot tell success from
         * failure, and a partly written file may remain. use closes the stream on both paths.
         */
        @JvmStatic
        fun File.writeSerializable(savable: Serializable) {
            runCatching {
                ObjectOutputStream(FileOutputStream(this)).use { stream ->
                    stream.writeObject(savable)
                }
            }
        }

        /**
         * Looks up one user row by uuid. It returns a record built from the session count, the
         * last-seen time and the given uuid, or null when no row matches or reading fails. Each
         * call opens its own database handle and closes it on every path.
         */
        @JvmStatic
        fun retrieveUser(uuid: String): e_2? {
            InstabugLog.verbose("IBG-Core", "retrieving user by uuid")
            val database = DatabaseManager.getInstance().openDatabase()
            // The uuid is bound as a selection argument rather than joined into the SQL text.
            val cursor = database.query("user", null, "uuid =?", arrayOf(uuid), null)
            if (cursor != null) {
                var hasRow = false
                var failed = false
                var user: e_2? = null
                try {
                    try {
                        // moveToFirst is false for an empty result, which leaves user null and
                        // goes to the path that closes only the cursor here.
                        hasRow = cursor.moveToFirst()
                        if (hasRow) {
                            val sessionCountIndex = cursor.getColumnIndex("session_count")
                            val lastSeenIndex = cursor.getColumnIndex("last_seen")
                            // A missing column makes getColumnIndex return -1, and the read then
                            // throws. The catch below turns that into a logged error and a null
                            // result.
                            user = e_2(cursor.getInt(sessionCountIndex), cursor.getLong(lastSeenIndex), uuid)
                        }
                    } catch (e: Exception) {
                        // A read failure is logged, not rethrown. The failed flag sends the method
                        // to the full close and a null return below.
                        ErrorLogger.logError("Error while retrieving user", "IBG-Core", e)
                        failed = true
                    }
                } catch (e: Throwable) {
                    // Anything not caught above, such as an Error, still closes both the cursor
                    // and the database before being rethrown.
                    cursor.close()
                    database.close()
                    throw e
                }
                // A found row or a logged failure closes both handles and returns. user is null in
                // the failure case.
                if (hasRow || failed) {
                    cursor.close()
                    database.close()
                    return user
                }
                cursor.close()
            }
            synchronized(database) {}
            // Reached when the query returned no cursor or no row. The database handle is closed
            // and null is returned.
            database.close()
            return null
        }

        /**
         * Java callers see this as getClassPackageName. getPackage can return null, for example
         * for primitive or array classes, and that case yields null. Any exception is logged and
         * also yields null.
         */
        @JvmStatic
        @JvmName("getClassPackageName")
        fun getPackageName(clazz: Class<*>): String? {
            try {
                if (clazz.`package` != null) {
                    return clazz.`package`.name
                }
            } catch (e: Exception) {
                ErrorLogger.logError("" + e.message, "IBG-APM", e)
            }
            return null
        }

        /**
         * Sets each found view to GONE and returns each view mapped to its earlier visibility, so
         * the caller can restore them later. A null activity or null ids give an empty map, and
         * ids not found in the layout are skipped.
         */
        @JvmStatic
        fun hideViews(activity: Activity?, ids: IntArray?): HashMap<View, Int> {
            val hiddenViews = HashMap<View, Int>()
            if (activity == null) return hiddenViews
            ids?.forEach {
                activity.findViewById<View>(it)?.let { v ->
                    hiddenViews[v] = v.visibility
                    v.visibility = View.GONE
                }
            }
            return hiddenViews
        }

        /**
         * Java callers see this as readSessionsFromCursor. It reads every row into a map keyed by
         * session serial, and use closes the cursor even if a read throws.
         */
        @JvmStatic
        @JvmName("readSessionsFromCursor")
        fun readSessionExperiments(cursor: ManagedCursor): HashMap<Long, SessionExperiments> {
            return cursor.use {
                val experimentsBySerial = HashMap<Long, SessionExperiments>()
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws when a column is missing. Since use closes the
                    // cursor first, the caller gets an exception and never a partial map.
                    val serial = cursor.getLong(cursor.getColumnIndexOrThrow("session_serial"))
                    val experimentArray = CursorReading.readString(cursor, "experiment_array")
                    val experiments = ExperimentsSerializer.deserialize(experimentArray)
                    val droppedCount = cursor.getInt(cursor.getColumnIndexOrThrow("experiments_dropped_count"))
                    val sessionExperiments = SessionExperiments(serial, experiments, droppedCount)
                    // Rows sharing a serial overwrite each other, so the last such row read wins.
                    experimentsBySerial[serial] = sessionExperiments
                }
                experimentsBySerial
            }
        }

        /**
         * Builds the row that readSessionExperiments reads back. It uses the same three column
         * names, and the experiment list is stored as one comma-joined string.
         */
        @JvmStatic
        fun toContentValues(sessionExperiments: SessionExperiments): ContentValuesBuilder {
            val values = ContentValuesBuilder()
            values.putLong(true, "session_serial", sessionExperiments.serial)
            // Each experiment is encoded with ExperimentsSerializer.encode before joining. For
            // example, two experiments become "e1,e2" in encoded form, and an empty list stores an
            // empty string.
            values.putString(
                "experiment_array",
                sessionExperiments.experiments.joinToString(",", transform = ExperimentsSerializer::encode),
                false
            )
            values.putInt("experiments_dropped_count", sessionExperiments.droppedCount, false)
            return values
        }

        /**
         * Drives the sheet's height from one touch event at a time, using the shared companion
         * fields. DOWN records the start point. MOVE resizes the view and may close or hide it. UP
         * decides whether to close, hide or animate back to savedHeight. savedHeight must already
         * hold the starting height, which handleSheetTouch ensures.
         */
        @JvmStatic
        fun handleDragTouch(
            event: MotionEvent,
            isBehaviourCollapsed: Boolean,
            shouldCloseOnOutsideInteraction: Boolean,
            listener: ClosableView,
            targetView: View,
            params: ViewGroup.LayoutParams
        ) {
            when (event.actionMasked) {
                // Only positions are recorded here. wasDragClosed and savedHeight carry over from
                // earlier events until MOVE or UP changes them.
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    lastRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moving the finger down, so rawY rises, shrinks the view by the same number
                    // of pixels. For example, lastRawY 400 to rawY 430 takes 30 px off the height.
                    // Moving up grows it back, but only while it is below savedHeight, so the
                    // height never grows beyond the starting height by more than one step.
                    if (shouldCloseOnOutsideInteraction) {
                        if (lastRawY < event.rawY) {
                            params.height = (params.height - (event.rawY - lastRawY)).toInt()
                            targetView.layoutParams = params
                            lastRawY = event.rawY
                        } else if (lastRawY > event.rawY && params.height < savedHeight) {
                            params.height = (params.height.toFloat() + (lastRawY - event.rawY)).toInt()
                            targetView.layoutParams = params
                            lastRawY = event.rawY
                        }
                    } else if (isBehaviourCollapsed) {
                        if (lastRawY < event.rawY) {
                            params.height = (params.height - (event.rawY - lastRawY)).toInt()
                            targetView.layoutParams = params
                            lastRawY = event.rawY
                        } else if (lastRawY > event.rawY) {
                            params.height = (params.height.toFloat() + (lastRawY - event.rawY)).toInt()
                            targetView.layoutParams = params
                            lastRawY = event.rawY
                        }
                    } else {
                        // Shrinking here works as in the other branches. Growth is capped at
                        // savedHeight, but lastRawY follows the finger even when the height is not
                        // changed.
                        if (lastRawY < event.rawY) {
                            params.height = (params.height - (event.rawY - lastRawY)).toInt()
                            targetView.layoutParams = params
                            lastRawY = event.rawY
                        } else if (lastRawY > event.rawY) {
                            if (params.height < savedHeight) {
                                params.height = (params.height.toFloat() + (lastRawY - event.rawY)).toInt()
                                targetView.layoutParams = params
                            }
                            lastRawY = event.rawY
                        }
                    }

                    // The ratio compares the current height with the captured starting height. For
                    // example, 650 / 1000 = 0.65.
                    val ratio = params.height.toFloat() / savedHeight
                    if (isBehaviourCollapsed) {
                        // A collapsed sheet stretched to more than twice its starting height is
                        // hidden, unless outside interaction closes it. Either way, the move does
                        // not count as a drag close.
                        if (ratio > 2f) {
                            if (shouldCloseOnOutsideInteraction) return
                            listener.hide()
                        }
                        wasDragClosed = false
                        return
                    }
                    // For a sheet that is not collapsed, closing happens as soon as the height
                    // falls below 70% of the start. It is checked on every MOVE event, so close
                    // can be called again on later moves while the height stays below.
                    if (!(ratio < 0.7f)) {
                        wasDragClosed = false
                        return
                    }
                    wasDragClosed = true
                    listener.close()
                }

                // A tap is a release within 5 px of the DOWN point on both axes. Only a collapsed
                // sheet that was not already drag-closed and does not close on outside interaction
                // treats it as a hide.
                MotionEvent.ACTION_UP -> {
                    var tapped = false
                    var continueInteraction = true

                    val currentX = event.x
                    val currentY = event.y

                    val xDiff = kotlin.math.abs(downX - currentX)
                    val yDiff = kotlin.math.abs(downY - currentY)
                    val touchSlop = 5f
                    if (
                        !(xDiff > touchSlop) &&
                        !(yDiff > touchSlop) &&
                        isBehaviourCollapsed &&
                        !wasDragClosed &&
                        !shouldCloseOnOutsideInteraction
                    ) {
                        listener.hide()
                        wasDragClosed = true
                        savedHeight = -1
                        tapped = true
                    }

                    // When nothing closed the sheet, the final height decides. For a collapsed
                    // sheet, a height under 70% of the start closes it, a height over 140% hides
                    // it (unless outside interaction closes it), and anything between animates
                    // back. For example, 800 of 1000 animates back to 1000.
                    if (!wasDragClosed) {
                        val initialHeight = savedHeight
                        val height = params.height
                        if (isBehaviourCollapsed) {
                            // This branch covers a shrunken collapsed sheet. 600 of 1000 gives 0.6
                            // and closes it, while 800 of 1000 animates back.
                            if (initialHeight != height && initialHeight > height) {
                                if (height.toFloat() / initialHeight < 0.7f) {
                                    wasDragClosed = true
                                    listener.close()
                                    savedHeight = -1
                                    // tapped is false on this path, so the return below leaves
                                    // savedHeight as it is after a close.
                                    continueInteraction = tapped
                                } else animateHeight(targetView, height, initialHeight)
                            } else if (initialHeight == height || initialHeight >= height) {
                                // An unchanged height ends the gesture without resetting
                                // savedHeight.
                                continueInteraction = tapped
                            } else if (height.toFloat() / initialHeight > 1.4f) {
                                if (!shouldCloseOnOutsideInteraction) {
                                    listener.hide()
                                    savedHeight = -1
                                }
                            } else animateHeight(targetView, height, initialHeight)
                        } else {
                            // A sheet that is not collapsed only animates when it ended below its
                            // start. A height equal to or above the start leaves savedHeight
                            // unchanged.
                            if (initialHeight == height || initialHeight <= height) {
                                continueInteraction = tapped
                            } else animateHeight(targetView, height, initialHeight)
                        }
                    } else {
                        continueInteraction = tapped
                    }

                    // savedHeight is reset only when the gesture went on to a snap-back, a hide or
                    // a tap. The other paths return here with the old value still stored.
                    if (!continueInteraction) return
                    savedHeight = -1
                }
            }
        }

        /**
         * Animates the view's layout height from one value to another over 300 ms, writing the
         * layout params on every frame. It does not touch savedHeight or the drag flags, so a new
         * gesture during the animation competes with it for the same params.
         */
        @JvmStatic
        fun animateHeight(view: View, from: Int, to: Int) {
            val animator = ValueAnimator.ofInt(from, to)
            animator.addUpdateListener {
                val params = view.layoutParams
                params.height = it.animatedValue as Int
                view.layoutParams = params
            }
            animator.duration = 300
            animator.start()
        }

        /**
         * The entry point for touch events on a sheet. It remembers the listener weakly, picks the
         * view to resize, captures its height once per gesture, and then hands the event to
         * handleDragTouch.
         */
        @JvmStatic
        fun handleSheetTouch(
            view: View,
            event: MotionEvent,
            isBehaviourCollapsed: Boolean,
            shouldCloseOnOutsideInteraction: Boolean,
            listener: ClosableView
        ) {
            if (listenerRef == null || listenerRef?.get() == null) listenerRef = WeakReference(listener)
            // A collapsed sheet resizes the direct parent. Otherwise the fourth ancestor is
            // resized, so the view must sit at least four levels deep, or a null parent or a cast
            // fails.
            val targetView = if (isBehaviourCollapsed) view.parent as View else view.parent.parent.parent.parent as View
            val params = targetView.layoutParams
            // The height is captured only while savedHeight is -1. Later events in the same
            // gesture measure against the first value, even if the layout changed since.
            if (savedHeight == -1) savedHeight = params.height

            handleDragTouch(
                event,
                isBehaviourCollapsed,
                shouldCloseOnOutsideInteraction,
                listener,
                targetView,
                params
            )
        }

        /**
         * Java callers see this as resolveFile. The child path is the parent's path after
         * PathText.strip with File.pathSeparator, then "/", then the name.
         */
        @JvmStatic
        @JvmName("resolveFile")
        fun File.childFile(name: String): File {
            val path = this.path
            val pathSeparator = File.pathSeparator
            val childPath = PathText.strip(pathSeparator, path) + "/" + name
            return File(childPath)
        }

        /**
         * Java callers see this as buildExperimentJson. It returns null when there are no
         * experiments and nothing was dropped. Otherwise it returns a JSON object with the
         * experiment list, plus the dropped count only when that count is positive.
         */
        @JvmStatic
        @JvmName("buildExperimentJson")
        @Throws(JSONException::class)
        fun toExperimentsJson(sessionExperiments: SessionExperiments): String? {
            val experiments = sessionExperiments.experiments
            val empty = experiments.isEmpty()
            val droppedCount = sessionExperiments.droppedCount
            var json: String? = null
            // takeIf gives null only for the empty-and-nothing-dropped case. For example, an empty
            // list with 3 dropped still produces an object holding an empty array and the count 3.
            if (sessionExperiments.takeIf { !(empty && droppedCount <= 0) } != null) {
                val jsonObject = JSONObject()
                jsonObject.put("expl", JSONArray(experiments))
                if (droppedCount > 0) {
                    jsonObject.put("dxsl", droppedCount)
                }
                json = jsonObject.toString()
            }
            return json
        }

        @JvmStatic
        @Synchronized
        fun updateUser(user: e_2) {
            InstabugLog.verbose("IBG-Core", "updating user in DB")
            val database = DatabaseManager.getInstance().openDatabase()
            // The record's identifier is cast to String for the where argument. Any other runtime
            // type throws ClassCastException before the transaction starts.
            val whereArgs = arrayOf(user.c as String)
            database.beginTransaction()
            try {
                val values = ContentValues()
                values.put("session_count", user.a)
                values.put("last_seen", user.b)
                database.update("user", values, "uuid = ?", whereArgs)
                database.setTransactionSuccessful()
            } catch (e: Exception) {
                ErrorLogger.logError("Error while updating user", "IBG-Core", e)
                // A failed update is logged, and the method returns without marking the
                // transaction successful, so endTransaction rolls it back. The finally block still
                // runs first.
                return
            } finally {
                // The transaction is ended and the database closed on the success and the failure
                // path alike.
                database.endTransaction()
                database.close()
            }
        }

        /**
         * Cancels the job stored in the coroutine context, if there is one, and does nothing when
         * there is none. A null cause is replaced by a JobCancelledException built from the job's
         * own cancellation message. The job must be an ActiveJobImpl, or the cast throws.
         */
        @JvmStatic
        fun cancelJob(context: ExecutionContext, cause: CancellationException?) {
            val job = context.get(JobKeys.JOB) as ActiveJob?
            if (job != null) {
                val jobImpl = job as ActiveJobImpl
                jobImpl.cancelInternal(cause ?: JobCancelledException(jobImpl.cancellationMessage(), null, jobImpl))
            }
        }

        /**
         * Joins every recipient name into one comma-separated string in a fixed order: users,
         * groups, branches, courses, system admins, then all users. Null lists count as empty. For
         * example, users [Ann] and groups [Staff] give "Ann, Staff", and no recipients at all give
         * "-".
         */
        @JvmStatic
        fun RecipientSources.formatList(): String {
            val recipients = users.orEmpty() +
                    groups.orEmpty() +
                    branches.orEmpty() +
                    courses.orEmpty() +
                    systemAdmins.orEmpty() +
                    allUsers.orEmpty()

            return recipients.joinToString(", ")
                .let {
                    if (it.isEmpty()) "-"
                    else it
                }
        }

        @JvmStatic
        fun computeScrollExtent(
            state: RecyclerView.State,
            orientationHelper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Returns 0 unless layoutManager.childCount and state.itemCount are non-zero and both edge children
            // are present.
            if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling, the extent is the number of positions between the
                    // edge children, inclusive. Positions 3 and 7 give 5.
                    return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
                }
                val extend = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)
                // The extent is orientationHelper.getDecoratedEnd(endChild) minus
                // orientationHelper.getDecoratedStart(startChild), capped at orientationHelper.totalSpace. A span of 500
                // with i() of 400 yields 400.
                return Math.min(orientationHelper.totalSpace, extend)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollOffset(
            state: RecyclerView.State,
            orientationHelper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
                // The edge views can come in either order, as in reverse layout, so the lower and
                // higher positions are sorted out before counting.
                val minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
                val maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
                // In forward layout the items before the view are counted from the lower position.
                // In reverse layout they are counted from the end. For example, state.itemCount 20 and
                // positions 3..7 give 3 forward and 20 - 7 - 1 = 12 reversed. max(0, ...) keeps
                // the count from going negative.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.itemCount - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // The smooth offset is the average span per visible position times itemsBefore,
                // plus orientationHelper.startAfterPadding minus d(startChild). For example, a span of 500 over
                // 5 positions is 100 each, 3 items give 300, and adding 20 gives 320.
                return Math.round(
                    itemsBefore *
                            (Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)).toFloat() /
                                    (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) +
                            (orientationHelper.startAfterPadding - orientationHelper.getDecoratedStart(startChild))
                )
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: RecyclerView.State,
            orientationHelper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.childCount != 0 && state.itemCount != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling, the range is simply the item count, to match the
                    // position-based extent and offset above.
                    return state.itemCount
                }
                // The smooth range is the per-position span times state.itemCount. For example, 100 per
                // position with 20 gives 2000. The product is computed in float and truncated by
                // toInt.
                return ((orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)).toFloat() /
                        (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.itemCount).toInt()
            }
            return 0
        }

        /**
         * Java callers see this as createKotlinType. It builds a type for a classifier without
         * type arguments, nullable or not. Classifiers without a descriptor raise a
         * ReflectionError, and generic classes raise IllegalArgumentException.
         */
        @JvmStatic
        @JvmName("createKotlinType")
        fun createType(classifier: ReflectedClassifier, nullable: Boolean): ReflectedType {
            val arguments = emptyList<TypeProjection>()
            val descriptor = classifier.descriptor
                ?: throw ReflectionError(
                    "Cannot create type for an unsupported classifier: " + classifier + " (" +
                            ReflectedClassifier::class.java.toString() + ")",
                    2
                )
            val typeConstructor = descriptor.typeConstructor
            val parameters = typeConstructor.parameters
            // The argument list is always empty, so any declared parameter fails. For example, a
            // class with one type parameter gives "Class declares 1 type parameters, but 0 were
            // provided."
            if (parameters.size != 0) {
                throw IllegalArgumentException("Class declares " + parameters.size + " type parameters, but 0 were provided.")
            }
            val attributes = q0_2.c
            val typeParameters = typeConstructor.parameters
            // Since arguments is empty, this mapping always yields an empty projection list. Its
            // branches would turn each variance into a projection and a null variance into a star
            // projection.
            val projections = arguments.mapIndexed { index, projection ->
                val type = (projection.type as ReflectedType?)?.type
                when (projection.variance) {
                    KVariance.INVARIANT -> TypeProjectionImpl(Variance.INVARIANT, type!!)
                    KVariance.IN -> TypeProjectionImpl(Variance.IN_VARIANCE, type!!)
                    KVariance.OUT -> TypeProjectionImpl(Variance.OUT_VARIANCE, type!!)
                    null -> StarProjectionImpl(typeParameters[index] as TypeParameterRef)
                }
            }
            val simpleType = TypeFactory.simpleType(attributes, typeConstructor, projections, nullable, null)
            return ReflectedType(simpleType, null)
        }

        /**
         * Maps the serialized visibility to the descriptor constant. PRIVATE, null and any
         * constant without its own branch all give PRIVATE.
         */
        @JvmStatic
        fun toDescriptorVisibility(visibility: ProtoBuf.Visibility?): VisibilityValue {
            return when (visibility) {
                ProtoBuf.Visibility.INTERNAL -> VisibilityConstants.INTERNAL
                ProtoBuf.Visibility.PRIVATE_TO_THIS -> VisibilityConstants.PRIVATE_TO_THIS
                ProtoBuf.Visibility.PROTECTED -> VisibilityConstants.PROTECTED
                ProtoBuf.Visibility.PUBLIC -> VisibilityConstants.PUBLIC
                ProtoBuf.Visibility.LOCAL -> VisibilityConstants.LOCAL
                else -> VisibilityConstants.PRIVATE
            }
        }

        /**
         * Null-safe equality: two nulls are equal through the identity check, and otherwise equals
         * decides only when first is not null. For example, (null, "a") is false.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first == second
        }

        /**
         * Returns the value of the first attribute whose name matches exactly, or null when none
         * does. Only the attribute's name is compared, not its namespace.
         */
        @JvmStatic
        fun getAttributeValue(parser: XmlPullParser, name: String): String? {
            val attributeCount = parser.attributeCount
            for (index in 0 until attributeCount) {
                if (parser.getAttributeName(index) == name) {
                    return parser.getAttributeValue(index)
                }
            }
            return null
        }

        /**
         * Parses one easing control point and accepts only the closed range 0 to 1. For example,
         * "0.4" returns 0.4 and "1.2" throws IllegalArgumentException. Text that is not a number
         * throws NumberFormatException from toFloat, and an index outside the array throws too.
         */
        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        /**
         * Below API 31 there is no stretch distance to read, so 0 is reported.
         */
        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.getDistance(effect)
            }
            return 0.0f
        }

        /**
         * The drawable is resolved through AppCompatResources, which can return null when it
         * cannot be loaded.
         */
        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
        }

        /**
         * Maps a value by the ratio of the two ranges' widths. For example, source 0..100, value
         * 50 and target 0..255 give 50 / 100 * 255 = 127.5 before rounding. The value is not
         * shifted by source.start, so sources that do not start at 0 scale from 0.
         */
        @JvmStatic
        fun scaleToRange(source: IntSpan, value: Int, target: IntSpan): Int {
            return Rounding.roundToInt(
                value.toFloat() / (source.endInclusive - source.start) * (target.last - target.first)
            )
        }
    }
}
