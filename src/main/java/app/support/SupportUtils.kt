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
import androidx.appcompat.widget.s_2
import androidx.appcompat.widget.z1_2
import androidx.recyclerview.widget.e1_2
import androidx.recyclerview.widget.o0_2
import androidx.recyclerview.widget.s1_2
import app.common.callbacks.ClosableView
import app.logging.ContentValuesBuilder
import app.logging.ManagedCursor
import app.message.RecipientSources
import app.model2.AnswerDb
import app.model2.AnswersDb
import app.model2.AssignmentDb
import app.model2.AssignmentReplyDb
import app.model2.ChildAnswerDb
import app.model2.CourseUnitDb
import app.model2.CraftDb
import app.model2.ExtraParamsDb
import app.model2.ILTDb
import app.model2.ILTMultisessionDb
import app.model2.ILTRegistrationDb
import app.model2.ILTSessionDb
import app.model2.InstructorDb
import app.model2.InstructorReplyDb
import app.model2.QuestionDb
import app.model2.ScormDb
import app.model2.ScormExtraDb
import app.model2.UnitCompatibilityDb
import app.model2.UnitDelayAvailabilityDb
import app.model2.UnitOptionsDb
import app.model2.UnitVideoDb
import app.model2.UnitVideoSourceDb
import app.rx.observable.SourcePublisher
import app.rx.observable.ErrorConsumer
import app.rx.tracking.ErrorTracker
import app.unit.model.AnswerList
import app.unit.model.AnswerOption
import app.unit.model.CourseUnit
import attachmentdb.AttachmentDb
import attachmentjson.AttachmentJsonMappers
import attachmentmappers.AttachmentDbMappers
import com.google.crypto.tink.shaded.protobuf.e_2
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
import coroutinecontext.ExecutionContext
import cursorutils.CursorReading
import definitionerrors.DefinitionError
import definitions.Definition
import descriptors.DescriptorCache
import descriptors.OwnedDescriptor
import descriptors.TypeParameterRef
import descriptors.VisibilityConstants
import descriptors.VisibilityValue
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import entitymappers.EntityMappers
import errorlog.ErrorLogger
import experiments.ExperimentsSerializer
import experiments.SessionExperiments
import fontres.FamilyEntry
import fontres.FontFileEntry
import fontres.FontFilesEntry
import fontres.ProviderEntry
import fontres.TypedArrayTypes
import jobkeys.JobKeys
import jobs.ActiveJob
import jobs.ActiveJobImpl
import jobs.JobCancelledException
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.i0_2
import kotlin.reflect.jvm.internal.impl.types.q0_2
import markers.NamedSymbol
import optionmappers.OptionMappers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import paths.PathText
import ranges.IntSpan
import reflecterrors.ReflectionError
import reflection.ReflectedClassifier
import reflection.ReflectedType
import rounding.Rounding
import logging.InstabugLog
import shared.TypeProjection
import database.DatabaseHolder as DatabaseManager
import styleables.FontStyleables
import typefactory.TypeFactory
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

    companion object {
        @JvmField
        var wasDragClosed = false

        @JvmField
        var lastRawY = -1f

        @JvmField
        var savedHeight = -1

        @JvmField
        var downX = 0f

        @JvmField
        var downY = 0f

        @JvmField
        var listenerRef: WeakReference<ClosableView>? = null

        @JvmField
        val descriptorCache = DescriptorCache()

        /**
         * Shared zero-length array. Having no slots, it can be returned to many callers without
         * any of them writing into it.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 1)

        @JvmField
        val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 1)

        @JvmStatic
        fun String.isFunctionCall(name: String): Boolean {
            // "max(a)" with name "max" matches. "max" and "maximum(a)" do not, because the name
            // must be followed directly by "(".
            return this.startsWith("$name(") && this.endsWith(")")
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, name: String): Boolean {
            // Checks only the current event and never advances the parser. The name comparison is
            // case-sensitive.
            return parser.eventType == XmlPullParser.END_TAG && parser.name == name
        }

        @JvmStatic
        fun hasNoOwner(descriptor: OwnedDescriptor): Boolean {
            return descriptor.owner == null
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.START_TAG && parser.name == name
        }

        @JvmStatic
        fun toMemberKind(kind: ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind {
            // A null or unrecognised kind maps to DECLARATION.
            return when (kind) {
                ProtoBuf.MemberKind.DECLARATION -> CallableMemberDescriptor.Kind.DECLARATION
                ProtoBuf.MemberKind.FAKE_OVERRIDE -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
                ProtoBuf.MemberKind.DELEGATION -> CallableMemberDescriptor.Kind.DELEGATION
                ProtoBuf.MemberKind.SYNTHESIZED -> CallableMemberDescriptor.Kind.SYNTHESIZED
                else -> CallableMemberDescriptor.Kind.DECLARATION
            }
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // Before API 31 the whole delta is reported as consumed.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun throwDefinitionOverride(factory: Definition, mapping: String) {
            // Always throws. The message names the definition's primaryType and the mapping.
            throw DefinitionError("Already existing definition for " + factory.primaryType + " at " + mapping, 12)
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FamilyEntry? {
            // Skips whatever precedes the first element. If END_DOCUMENT comes first, the parse
            // fails with "No start tag found".
            var next: Int
            do {
                next = parser.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // require throws unless the root element is font-family, so the name check below
            // always passes once reached.
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name == "font-family") {
                val array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT_FAMILY)
                val authority = array.getString(0)
                val providerPackage = array.getString(4)
                val query = array.getString(5)
                val certificatesId = array.getResourceId(1, 0)
                val fetchStrategy = array.getInteger(2, 1)
                val fetchTimeout = array.getInteger(3, 500)
                val systemFontFamilyName = array.getString(6)
                array.recycle()
                // The provider form needs all three strings. If any is missing, parsing falls
                // through to the list of font children. Defaults are: certificates 0, which makes
                // readCertificates return an empty list; fetch strategy 1; timeout 500.
                if (authority != null && providerPackage != null && query != null) {
                    // Consumes the provider element's body so the parser ends on the font-family
                    // end tag.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skip(parser)
                    }
                    val certificates = readCertificates(resources, certificatesId)
                    return ProviderEntry(
                        s_2(authority, providerPackage, query, certificates),
                        fetchStrategy,
                        fetchTimeout,
                        systemFontFamilyName
                    )
                }
                val fonts = ArrayList<FontFileEntry>()
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "font") {
                        val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT_FAMILY_FONT)
                        // Each font attribute is read from the higher index when it has a value,
                        // and from the lower index otherwise. Weight defaults to 400, ttcIndex to
                        // 0, and italic is true only for the exact value 1.
                        val weightIndex = if (fontArray.hasValue(8)) 8 else 1
                        val weight = fontArray.getInt(weightIndex, 400)
                        val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                        val ttcIndexIndex = if (fontArray.hasValue(9)) 9 else 3
                        val variationSettingsIndex = if (fontArray.hasValue(7)) 7 else 4
                        val variationSettings = fontArray.getString(variationSettingsIndex)
                        val ttcIndex = fontArray.getInt(ttcIndexIndex, 0)
                        val resourceIndex = if (fontArray.hasValue(5)) 5 else 0
                        val resourceId = fontArray.getResourceId(resourceIndex, 0)
                        // The resource id and file name come from the same index. The id is 0 when
                        // the value is not a resource.
                        val fileName = fontArray.getString(resourceIndex)
                        fontArray.recycle()
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skip(parser)
                        }
                        fonts.add(FontFileEntry(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
                        continue
                    }
                    skip(parser)
                }
                // A family without any font child yields null, not an empty entry.
                if (fonts.isNotEmpty()) {
                    return FontFilesEntry(fonts.toTypedArray())
                }
            } else {
                skip(parser)
            }
            return null
        }

        @JvmStatic
        fun decodeCharPair(index: Int, text: String): Int {
            // The first char is weighted by 128. 'A' (65) and 'B' (66) give 65 * 128 + 66 = 8386.
            // A second char of 128 or more overlaps the next step: (1, 128) and (2, 0) both give
            // 256. index + 1 must be within text.
            return (text[index].code shl 7) + text[index + 1].code
        }

        @JvmStatic
        fun readCertificates(resources: Resources, resId: Int): List<List<ByteArray>> {
            // Resource id 0 returns an empty list without touching resources.
            if (resId == 0) {
                return Collections.emptyList()
            }
            val array = resources.obtainTypedArray(resId)
            val list: ArrayList<List<ByteArray>>
            try {
                // The early return still runs the finally block, so the TypedArray is recycled on
                // every path.
                if (array.length() == 0) {
                    return Collections.emptyList()
                }
                list = ArrayList()
                // A reference entry means the array holds one string array per certificate set
                if (TypedArrayTypes.getType(array, 0) == 1) {
                    for (index in 0 until array.length()) {
                        val certificatesId = array.getResourceId(index, 0)
                        // Entries whose resource id is 0 are skipped, so the result can hold fewer
                        // sets than the array has entries.
                        if (certificatesId != 0) {
                            val stringArray = resources.getStringArray(certificatesId)
                            val certificates = ArrayList<ByteArray>()
                            for (value in stringArray) {
                                // Flag 0 is Base64.DEFAULT.
                                certificates.add(Base64.decode(value, 0))
                            }
                            list.add(certificates)
                        }
                    }
                } else {
                    // A non-reference first entry means resId itself is one string array, which
                    // gives exactly one certificate set.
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

        @JvmStatic
        fun File.rename(newName: String) {
            // A file without a parent is left alone. The target stays in the same directory, and
            // the boolean from renameTo is dropped.
            val parentFile = this.parentFile
            if (parentFile != null) {
                this.renameTo(File(parentFile.absolutePath + File.separator + newName))
            }
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skip(parser: XmlResourceParser) {
            // Precondition: the parser is on a START_TAG. The method returns positioned on the
            // matching END_TAG. For <a><b/></a> the depth goes 1, 2, 1, 0.
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> depth++
                    XmlPullParser.END_TAG -> depth--
                }
            }
        }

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
                            // Growth is about 1.5x. nextIndex 10 gives (31 ushr 1) = 15. If the
                            // multiply overflows, newSize ends up not greater than nextIndex and
                            // is capped at Int.MAX_VALUE - 2. At that cap an OutOfMemoryError is
                            // thrown.
                            var newSize = (nextIndex * 3 + 1) ushr 1
                            if (newSize <= nextIndex) {
                                newSize = Int.MAX_VALUE - 2
                                if (nextIndex >= Int.MAX_VALUE - 2) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When fewer elements arrive than size promised, the array is trimmed.
                            // A size of 8 with 5 elements yields length 5.
                            result = result.copyOf(nextIndex)
                            return result
                        }
                        index = nextIndex
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun Collection<*>.copyToArray(array: Array<Any?>): Array<Any?> {
            val size = this.size
            if (size == 0) {
                // An empty collection still marks the end by nulling slot 0 of a non-empty array.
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
                            // An exact fit returns with no terminating null, since there is no
                            // slot left for one.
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
                            if (result === array) {
                                array[nextIndex] = null
                                return array
                            }
                            // A grown or newly allocated array is trimmed to the element count, so
                            // it carries no terminator.
                            return result.copyOf(nextIndex)
                        }
                        index = nextIndex
                    }
                }
                // Reached when size was non-zero but the iterator yielded nothing.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun toAnswersDb(state: AnswerList, sessionValues: List<String>?): AnswersDb {
            return AnswersDb().apply {
                if (sessionValues?.contains("answers") != true) {
                    this.answers = state.answers.map { option ->
                        AnswerDb().also {
                            it.key = option.key
                            it.value = option.value
                            it.isSelected = option.isSelected
                            it.label = option.label
                            it.position = option.position
                        }
                    }.toMutableList()
                }

                if (sessionValues?.contains("childAnswers") != true) {
                    val children = state.childAnswers.map { child ->
                        ChildAnswerDb().also {
                            it.id = child.id
                            it.body = child.body?.let { body -> toAnswersDbDefault(body) } as? AnswersDb
                        }
                    }.toMutableList()
                    // childAnswers is refilled in place rather than reassigned.
                    this.childAnswers.clear()
                    this.childAnswers.addAll(children.map { it as ChildAnswerDb })
                }

                if (sessionValues?.contains("isDragAndDropOrOrder") != true) {
                    isDragAndDropOrOrder = state.isDragAndDropOrOrder
                }

                if (sessionValues?.contains("order") != true) {
                    order = state.order
                }
            }
        }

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
                    typeInternal = e.typeInternal.toString()
                }

                if (sessionValues?.contains("typeActual") != true) {
                    typeActual = e.typeActual.toString()
                }

                if (sessionValues?.contains("_questionsDecrypted") != true) {
                    questionsDecrypted = e.questionsDecrypted.map { EntityMappers.toQuestionDb(it, null) }.toMutableList()
                }

                if (sessionValues?.contains("hasBeenShuffled") != true) {
                    hasBeenShuffled = e.hasBeenShuffled
                }

                if (sessionValues?.contains("options") != true) {
                    options = e.options?.let { OptionMappers.toUnitOptionsDb(it) } as? UnitOptionsDb
                }

                if (sessionValues?.contains("sequental") != true) {
                    sequental = e.sequental
                }

                if (sessionValues?.contains("completion") != true) {
                    completion = e.completion.toString()
                }

                if (sessionValues?.contains("mobile_compatible") != true) {
                    mobile_compatible = e.mobileCompatible
                }

                if (sessionValues?.contains("offline_compatible") != true) {
                    offline_compatible = e.offlineCompatible
                }

                if (sessionValues?.contains("status") != true) {
                    status = e.status
                }

                if (sessionValues?.contains("compatibility") != true) {
                    compatibility = e.compatibility?.let { unitCompatibility ->
                        UnitCompatibilityDb().also { it.url = unitCompatibility.url }
                    } as? UnitCompatibilityDb
                }

                if (sessionValues?.contains("maxtimeallowed") != true) {
                    maxtimeallowed = e.maxtimeallowed
                }

                if (sessionValues?.contains("timelimitaction") != true) {
                    timelimitaction = e.timelimitaction
                }

                if (sessionValues?.contains("completion_threshold") != true) {
                    completion_threshold = e.completionThreshold
                }

                if (sessionValues?.contains("unit_content_id") != true) {
                    unit_content_id = e.unitContentId
                }

                if (sessionValues?.contains("temporary") != true) {
                    temporary = e.temporary
                }

                if (sessionValues?.contains("divider") != true) {
                    divider = e.divider
                }

                if (sessionValues?.contains("divider_id") != true) {
                    divider_id = e.dividerId
                }

                if (sessionValues?.contains("delay_availability") != true) {
                    delay_availability = e.delayAvailability?.let { delayAvailability ->
                        UnitDelayAvailabilityDb().also {
                            it.available = delayAvailability.available
                            it.availableOn = delayAvailability.availableOn
                        }
                    } as? UnitDelayAvailabilityDb
                }

                if (sessionValues?.contains("sample") != true) {
                    sample = e.sample
                }

                if (sessionValues?.contains("dataInternal") != true) {
                    dataInternal = e.dataInternal
                }

                if (sessionValues?.contains("completion_status") != true) {
                    completion_status = e.completionStatus
                }

                if (sessionValues?.contains("completion_date") != true) {
                    completion_date = e.completionDate
                }

                if (sessionValues?.contains("completion_timestamp") != true) {
                    completion_timestamp = e.completionTimestamp
                }

                if (sessionValues?.contains("completion_score") != true) {
                    completion_score = e.completionScore
                }

                if (sessionValues?.contains("attempts_so_far") != true) {
                    attempts_so_far = e.attemptsSoFar
                }

                if (sessionValues?.contains("questions") != true) {
                    questions = e.questions
                }

                if (sessionValues?.contains("marketplace_course") != true) {
                    marketplace_course = e.marketplaceCourse
                }

                if (sessionValues?.contains("file") != true) {
                    file = e.file
                }

                if (sessionValues?.contains("video") != true) {
                    video = e.video?.let { unitVideo ->
                        UnitVideoDb().also { videoDb ->
                            videoDb.low = unitVideo.low?.let { OptionMappers.toVideoSourceDb(it) } as? UnitVideoSourceDb
                            videoDb.high = unitVideo.high?.let { OptionMappers.toVideoSourceDb(it) } as? UnitVideoSourceDb
                        }
                    } as? UnitVideoDb
                }

                if (sessionValues?.contains("questions_plaintext") != true) {
                    val questionsPlaintext = e.questionsPlaintext?.map { EntityMappers.toQuestionDb(it, null) }?.toMutableList()
                    // The list is cleared even when the source is null, so the Db side ends up
                    // with an empty list, not null.
                    questions_plaintext.clear()
                    if (questionsPlaintext != null) {
                        questions_plaintext.addAll(questionsPlaintext.map { it as QuestionDb })
                    }
                }

                if (sessionValues?.contains("extra_params") != true) {
                    extra_params = e.extraParams?.let { extraParams ->
                        ExtraParamsDb().also { paramsDb ->
                            paramsDb.scorm = extraParams.scorm?.let { scorm ->
                                ScormDb().also { scormDb ->
                                    scormDb.description = scorm.description
                                    scormDb.duration = scorm.duration
                                    scormDb.location = scorm.location
                                    scormDb.code = scorm.code
                                    scormDb.order = scorm.order
                                    scormDb.enabled = scorm.enabled
                                    scormDb.subtitle = scorm.subtitle
                                    scormDb.title = scorm.title
                                    scormDb.url = scorm.url
                                    scormDb.extra = scorm.extra?.let { EntityMappers.toScormExtraDb(it, null) } as? ScormExtraDb
                                }
                            } as? ScormDb
                        }
                    } as? ExtraParamsDb
                }

                if (sessionValues?.contains("assignment") != true) {
                    assignment = e.assignment?.let { unitAssignment ->
                        AssignmentDb().also { assignmentDb ->
                            assignmentDb.reply = unitAssignment.reply?.let { reply ->
                                AssignmentReplyDb().also { replyDb ->
                                    replyDb.replyType = reply.replyType.toString()
                                    replyDb.text = reply.text
                                    replyDb.file = reply.file?.let { AttachmentDbMappers.toAttachmentDb(it) } as? AttachmentDb
                                }
                            } as? AssignmentReplyDb
                            assignmentDb.size = unitAssignment.size
                            assignmentDb.fileName = unitAssignment.fileName
                        }
                    } as? AssignmentDb
                }

                if (sessionValues?.contains("ilt") != true) {
                    ilt = e.ilt?.let { unitIlt ->
                        ILTDb().also { iltDb ->
                            iltDb.reply = unitIlt.reply?.let { reply ->
                                InstructorReplyDb().also {
                                    it.rank = reply.rank
                                    it.fileName = reply.fileName
                                    it.size = reply.size
                                }
                            } as? InstructorReplyDb
                            val multisessions = unitIlt.multisessions?.map { multisession ->
                                ILTMultisessionDb().also { multisessionDb ->
                                    multisessionDb.id = multisession.id
                                    multisessionDb.name = multisession.name
                                    multisessionDb.startDate = multisession.startDate
                                    multisessionDb.registration = multisession.registration?.let { registration ->
                                        ILTRegistrationDb().also {
                                            it.registrationStatus = registration.registrationStatus
                                            it.registrationDate = registration.registrationDate
                                        }
                                    }
                                    multisessionDb.duration = multisession.duration
                                    multisessionDb.capacity = multisession.capacity
                                    multisessionDb.timezone = multisession.timezone
                                    multisessionDb.webinarLink = multisession.webinarLink
                                    multisessionDb.availableSeats = multisession.availableSeats
                                    multisessionDb.description = multisession.description
                                    multisessionDb.sessionType = multisession.sessionType.toString()
                                    multisessionDb.location = multisession.location
                                    multisessionDb.instructor = multisession.instructor?.let { EntityMappers.toInstructorDb(it) } as? InstructorDb
                                    val sessions = multisession.sessions?.map { session ->
                                        ILTSessionDb().also { sessionDb ->
                                            sessionDb.id = session.id
                                            sessionDb.unitId = session.unitId
                                            sessionDb.courseId = session.courseId
                                            sessionDb.parentSessionId = session.parentSessionId
                                            sessionDb.endDate = session.endDate
                                            sessionDb.capacity = session.capacity
                                            sessionDb.availableSeats = session.availableSeats
                                            sessionDb.sessionType = session.sessionType.toString()
                                            sessionDb.name = session.name
                                            sessionDb.startDate = session.startDate
                                            sessionDb.timezone = session.timezone
                                            sessionDb.webinarLink = session.webinarLink
                                            sessionDb.description = session.description
                                            sessionDb.instructor = session.instructor?.let { EntityMappers.toInstructorDb(it) } as? InstructorDb
                                            sessionDb.duration = session.duration
                                            sessionDb.location = session.location
                                            sessionDb.url = session.url
                                            sessionDb.registered = session.registered
                                            sessionDb.attended = session.attended
                                            sessionDb.grade = session.grade
                                            sessionDb.comment = session.comment
                                        }
                                    }?.toMutableList()
                                    multisessionDb.sessions.clear()
                                    if (sessions != null) {
                                        multisessionDb.sessions.addAll(sessions.map { it as ILTSessionDb })
                                    }
                                }
                            }?.toMutableList()
                            iltDb.multisessions.clear()
                            if (multisessions != null) {
                                iltDb.multisessions.addAll(multisessions.map { it as ILTMultisessionDb })
                            }
                        }
                    } as? ILTDb
                }

                if (sessionValues?.contains("craft") != true) {
                    craft = e.craft?.let { unitCraft ->
                        CraftDb().also { it.content = unitCraft.content }
                    } as? CraftDb
                }

                if (sessionValues?.contains("requires_initialization") != true) {
                    requires_initialization = e.requiresInitialization
                }

                if (sessionValues?.contains("always_requires_initialization") != true) {
                    always_requires_initialization = e.alwaysRequiresInitialization
                }
            }
        }

        @JvmStatic
        fun toAnswersDbDefault(e: AnswerList): AnswersDb {
            return toAnswersDb(e, null)
        }

        @JvmStatic
        fun toAnswerJson(option: AnswerOption): AnswerJson {
            return AnswerJson().apply {
                key = option.key
                value = option.value
                isSelected = option.isSelected
                label = option.label
                position = option.position
            }
        }

        @JvmStatic
        fun toAnswersJson(state: AnswerList): AnswersJson {
            return AnswersJson().apply {
                answers = state.answers.map { toAnswerJson(it) }.toMutableList()
                childAnswers = state.childAnswers.map { child ->
                    ChildAnswerJson().also {
                        it.id = child.id
                        it.body = child.body?.let { body -> toAnswersJson(body) } as? AnswersJson
                    }
                }.toMutableList()
                isDragAndDropOrOrder = state.isDragAndDropOrOrder
                order = state.order
            }
        }

        @JvmStatic
        fun toCourseUnitJson(e: CourseUnit): CourseUnitJson {
            return CourseUnitJson().apply {
                id = e.id
                name = e.name
                typeInternal = e.typeInternal
                typeActual = e.typeActual
                questionsDecrypted = e.questionsDecrypted.map { EntityMappers.toQuestionJson(it) }.toMutableList()
                hasBeenShuffled = e.hasBeenShuffled
                options = e.options?.let { OptionMappers.toUnitOptionsJson(it) } as? UnitOptionsJson
                sequental = e.sequental
                completion = e.completion
                mobile_compatible = e.mobileCompatible
                offline_compatible = e.offlineCompatible
                status = e.status
                compatibility = e.compatibility?.let { unitCompatibility ->
                    UnitCompatibilityJson().also { it.url = unitCompatibility.url }
                } as? UnitCompatibilityJson
                maxtimeallowed = e.maxtimeallowed
                timelimitaction = e.timelimitaction
                completion_threshold = e.completionThreshold
                unit_content_id = e.unitContentId
                temporary = e.temporary
                divider = e.divider
                divider_id = e.dividerId
                delay_availability = e.delayAvailability?.let { delayAvailability ->
                    UnitDelayAvailabilityJson().also {
                        it.available = delayAvailability.available
                        it.availableOn = delayAvailability.availableOn
                    }
                } as? UnitDelayAvailabilityJson
                sample = e.sample
                dataInternal = e.dataInternal
                completion_status = e.completionStatus
                completion_date = e.completionDate
                completion_timestamp = e.completionTimestamp
                completion_score = e.completionScore
                attempts_so_far = e.attemptsSoFar
                questions = e.questions
                marketplace_course = e.marketplaceCourse
                file = e.file
                video = e.video?.let { unitVideo ->
                    UnitVideoJson().also { videoJson ->
                        videoJson.low = unitVideo.low?.let { OptionMappers.toVideoSourceJson(it) } as? UnitVideoSourceJson
                        videoJson.high = unitVideo.high?.let { OptionMappers.toVideoSourceJson(it) } as? UnitVideoSourceJson
                    }
                } as? UnitVideoJson

                val questionsPlaintext = e.questionsPlaintext?.map { EntityMappers.toQuestionJson(it) }?.toMutableList()
                questions_plaintext?.clear()
                questionsPlaintextState = questionsPlaintextState
                // A null source leaves questions_plaintext null here, unlike the empty list on the
                // Db side.
                questions_plaintext = questionsPlaintext?.map { it as QuestionJson }?.toMutableList()

                extra_params = e.extraParams?.let { extraParams ->
                    ExtraParamsJson().also { paramsJson ->
                        paramsJson.scorm = extraParams.scorm?.let { scorm ->
                            ScormJson().also { scormJson ->
                                scormJson.description = scorm.description
                                scormJson.duration = scorm.duration
                                scormJson.location = scorm.location
                                scormJson.code = scorm.code
                                scormJson.order = scorm.order
                                scormJson.enabled = scorm.enabled
                                scormJson.subtitle = scorm.subtitle
                                scormJson.title = scorm.title
                                scormJson.url = scorm.url
                                scormJson.extra = scorm.extra?.let { EntityMappers.toScormExtraJson(it) } as? ScormExtraJson
                            }
                        } as? ScormJson
                    }
                } as? ExtraParamsJson

                assignment = e.assignment?.let { unitAssignment ->
                    AssignmentJson().also { assignmentJson ->
                        assignmentJson.reply = unitAssignment.reply?.let { reply ->
                            AssignmentReplyJson().also { replyJson ->
                                replyJson.replyType = reply.replyType
                                replyJson.text = reply.text
                                replyJson.file = reply.file?.let { AttachmentJsonMappers.toAttachmentJson(it) } as? AttachmentJson
                            }
                        } as? AssignmentReplyJson
                        assignmentJson.size = unitAssignment.size
                        assignmentJson.fileName = unitAssignment.fileName
                    }
                } as? AssignmentJson

                ilt = e.ilt?.let { unitIlt ->
                    ILTJson().also { iltJson ->
                        iltJson.reply = unitIlt.reply?.let { reply ->
                            InstructorReplyJson().also {
                                it.rank = reply.rank
                                it.fileName = reply.fileName
                                it.size = reply.size
                            }
                        } as? InstructorReplyJson
                        val multisessions = unitIlt.multisessions?.map { multisession ->
                            ILTMultisessionJson().also { multisessionJson ->
                                multisessionJson.id = multisession.id
                                multisessionJson.name = multisession.name
                                multisessionJson.startDate = multisession.startDate
                                multisessionJson.registration = multisession.registration?.let { registration ->
                                    ILTRegistrationJson().also {
                                        it.registrationStatus = registration.registrationStatus
                                        it.registrationDate = registration.registrationDate
                                    }
                                }
                                multisessionJson.duration = multisession.duration
                                multisessionJson.capacity = multisession.capacity
                                multisessionJson.timezone = multisession.timezone
                                multisessionJson.webinarLink = multisession.webinarLink
                                multisessionJson.availableSeats = multisession.availableSeats
                                multisessionJson.description = multisession.description
                                multisessionJson.sessionType = multisession.sessionType
                                multisessionJson.location = multisession.location
                                multisessionJson.instructor = multisession.instructor?.let { EntityMappers.toInstructorJson(it) } as? InstructorJson
                                val sessions = multisession.sessions?.map { session ->
                                    ILTSessionJson().also { sessionJson ->
                                        sessionJson.id = session.id
                                        sessionJson.unitId = session.unitId
                                        sessionJson.courseId = session.courseId
                                        sessionJson.parentSessionId = session.parentSessionId
                                        sessionJson.endDate = session.endDate
                                        sessionJson.capacity = session.capacity
                                        sessionJson.availableSeats = session.availableSeats
                                        sessionJson.sessionType = session.sessionType
                                        sessionJson.name = session.name
                                        sessionJson.startDate = session.startDate
                                        sessionJson.timezone = session.timezone
                                        sessionJson.webinarLink = session.webinarLink
                                        sessionJson.description = session.description
                                        sessionJson.instructor = session.instructor?.let { EntityMappers.toInstructorJson(it) } as? InstructorJson
                                        sessionJson.duration = session.duration
                                        sessionJson.location = session.location
                                        sessionJson.url = session.url
                                        sessionJson.registered = session.registered
                                        sessionJson.attended = session.attended
                                        sessionJson.grade = session.grade
                                        sessionJson.comment = session.comment
                                    }
                                }?.toMutableList()
                                multisessionJson.sessions?.clear()
                                multisessionJson.sessionsState = multisessionJson.sessionsState
                                multisessionJson.sessions = sessions?.map { it as ILTSessionJson }?.toMutableList()
                            }
                        }?.toMutableList()
                        iltJson.multisessions?.clear()
                        iltJson.multisessionsState = iltJson.multisessionsState
                        iltJson.multisessions = multisessions?.map { it as ILTMultisessionJson }?.toMutableList()
                    }
                } as? ILTJson

                craft = e.craft?.let { unitCraft ->
                    CraftJson().also { it.content = unitCraft.content }
                } as? CraftJson
                requires_initialization = e.requiresInitialization
                always_requires_initialization = e.alwaysRequiresInitialization
            }
        }

        @JvmStatic
        fun SourcePublisher.trackErrors(errorTracker: ErrorTracker): io.reactivex.rxjava3.internal.operators.observable.s_2 {
            // The same tracker receives both the subscribe and the error notifications. Items and
            // completion pass through unchanged.
            return this.doOnSubscribe(ErrorConsumer(errorTracker, 0)).doOnError(ErrorConsumer(errorTracker, 1))
        }

        @JvmStatic
        fun File.writeSerializable(savable: Serializable) {
            // runCatching discards any failure, including a non-serializable object. use closes
            // the stream when it was opened.
            runCatching {
                ObjectOutputStream(FileOutputStream(this)).use { stream ->
                    stream.writeObject(savable)
                }
            }
        }

        /**
         * Returns null when there is no cursor, no matching row, or a read failure, which is
         * logged.
         */
        @JvmStatic
        fun retrieveUser(uuid: String): e_2? {
            InstabugLog.verbose("IBG-Core", "retrieving user by uuid")
            val database = DatabaseManager.getInstance().openDatabase()
            val cursor = database.query("user", null, "uuid =?", arrayOf(uuid), null)
            if (cursor != null) {
                var hasRow = false
                var failed = false
                var user: e_2? = null
                try {
                    try {
                        hasRow = cursor.moveToFirst()
                        if (hasRow) {
                            val sessionCountIndex = cursor.getColumnIndex("session_count")
                            val lastSeenIndex = cursor.getColumnIndex("last_seen")
                            // A missing column gives index -1. The read then throws, the Exception
                            // handler catches it, and null is returned.
                            user = e_2(cursor.getInt(sessionCountIndex), cursor.getLong(lastSeenIndex), uuid)
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logError("Error while retrieving user", "IBG-Core", e)
                        failed = true
                    }
                } catch (e: Throwable) {
                    cursor.close()
                    database.close()
                    throw e
                }
                // After a found row or a caught failure, both cursor and database are closed
                // before returning.
                if (hasRow || failed) {
                    cursor.close()
                    database.close()
                    return user
                }
                cursor.close()
            }
            synchronized(database) {}
            return null
        }

        @JvmStatic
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

        @JvmStatic
        fun hideViews(activity: Activity?, ids: IntArray?): HashMap<View, Int> {
            // Returns each hidden view mapped to its previous visibility so the caller can restore
            // it. A null activity or null ids gives an empty map, and ids with no view are
            // skipped. If an id is repeated, the second pass records GONE.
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

        @JvmStatic
        fun readSessionExperiments(cursor: ManagedCursor): HashMap<Long, SessionExperiments> {
            // use closes the cursor whether the loop finishes or throws. All three columns are
            // required. A repeated session_serial keeps the later row.
            return cursor.use {
                val experimentsBySerial = HashMap<Long, SessionExperiments>()
                while (cursor.moveToNext()) {
                    val serial = cursor.getLong(cursor.getColumnIndexOrThrow("session_serial"))
                    val experimentArray = CursorReading.readString(cursor, "experiment_array")
                    val experiments = ExperimentsSerializer.deserialize(experimentArray)
                    val droppedCount = cursor.getInt(cursor.getColumnIndexOrThrow("experiments_dropped_count"))
                    val sessionExperiments = SessionExperiments(serial, experiments, droppedCount)
                    experimentsBySerial[serial] = sessionExperiments
                }
                experimentsBySerial
            }
        }

        @JvmStatic
        fun toContentValues(sessionExperiments: SessionExperiments): ContentValuesBuilder {
            val values = ContentValuesBuilder()
            values.putLong(true, "session_serial", sessionExperiments.serial)
            values.putString(
                "experiment_array",
                sessionExperiments.experiments.joinToString(",", transform = ExperimentsSerializer::encode),
                false
            )
            values.putInt("experiments_dropped_count", sessionExperiments.droppedCount, false)
            return values
        }

        /**
         * Drives one drag gesture from ACTION_DOWN to ACTION_UP. All gesture state lives in
         * companion fields, so only one drag is tracked at a time. savedHeight must already be
         * captured by handleSheetTouch.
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
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    lastRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    if (shouldCloseOnOutsideInteraction) {
                        // A finger moving down shrinks the height by the same raw distance, and a
                        // finger moving up grows it. For example, lastRawY 400, rawY 430 and
                        // height 600 give 570.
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
                        if (lastRawY < event.rawY) {
                            params.height = (params.height - (event.rawY - lastRawY)).toInt()
                            targetView.layoutParams = params
                            lastRawY = event.rawY
                        } else if (lastRawY > event.rawY) {
                            // lastRawY moves even when growth is refused, so the next downward
                            // step is measured from where the finger is now, not from where growth
                            // stopped.
                            if (params.height < savedHeight) {
                                params.height = (params.height.toFloat() + (lastRawY - event.rawY)).toInt()
                                targetView.layoutParams = params
                            }
                            lastRawY = event.rawY
                        }
                    }

                    // The ratio compares the current height with the height captured when the
                    // gesture started. For example, savedHeight 600 and height 1300 give 2.17,
                    // which passes the expand threshold of 2 for a collapsed sheet. A height of
                    // 400 gives 0.67, which is under 0.7 and closes a sheet that is not collapsed.
                    val ratio = params.height.toFloat() / savedHeight
                    if (isBehaviourCollapsed) {
                        if (ratio > 2f) {
                            // In outside-interaction mode a collapsed sheet never expands by
                            // dragging. It returns without clearing wasDragClosed.
                            if (shouldCloseOnOutsideInteraction) return
                            listener.expand()
                        }
                        wasDragClosed = false
                        return
                    }
                    if (!(ratio < 0.7f)) {
                        wasDragClosed = false
                        return
                    }
                    // Setting wasDragClosed here makes ACTION_UP skip its snap-back logic for a
                    // sheet that has already closed.
                    wasDragClosed = true
                    listener.close()
                }

                MotionEvent.ACTION_UP -> {
                    var tapped = false
                    var continueInteraction = true

                    val currentX = event.x
                    val currentY = event.y

                    val xDiff = kotlin.math.abs(downX - currentX)
                    val yDiff = kotlin.math.abs(downY - currentY)
                    // The tap slop is a fixed 5 in MotionEvent x/y units and is not scaled by
                    // density. A tap needs both movements to be at most 5, a collapsed sheet, no
                    // drag-close, and outside-interaction mode off.
                    val touchSlop = 5f
                    if (
                        !(xDiff > touchSlop) &&
                        !(yDiff > touchSlop) &&
                        isBehaviourCollapsed &&
                        !wasDragClosed &&
                        !shouldCloseOnOutsideInteraction
                    ) {
                        listener.expand()
                        // Marking wasDragClosed after expand() makes the release branch below fall
                        // through to its else case.
                        wasDragClosed = true
                        savedHeight = -1
                        tapped = true
                    }

                    if (!wasDragClosed) {
                        val initialHeight = savedHeight
                        val height = params.height
                        if (isBehaviourCollapsed) {
                            // A collapsed sheet released smaller than it started closes below 70%
                            // and otherwise animates back. For example, 600 to 400 (0.67) closes,
                            // while 600 to 450 (0.75) springs back to 600.
                            if (initialHeight != height && initialHeight > height) {
                                if (height.toFloat() / initialHeight < 0.7f) {
                                    wasDragClosed = true
                                    listener.close()
                                    savedHeight = -1
                                    continueInteraction = tapped
                                } else animateHeight(targetView, height, initialHeight)
                            } else if (initialHeight == height || initialHeight >= height) {
                                continueInteraction = tapped
                            } else if (height.toFloat() / initialHeight > 1.4f) {
                                if (!shouldCloseOnOutsideInteraction) {
                                    listener.expand()
                                    savedHeight = -1
                                }
                            } else animateHeight(targetView, height, initialHeight)
                        } else {
                            // A sheet that is not collapsed keeps an equal or larger height. Any
                            // shrink that did not close it during ACTION_MOVE animates back to the
                            // start height.
                            if (initialHeight == height || initialHeight <= height) {
                                continueInteraction = tapped
                            } else animateHeight(targetView, height, initialHeight)
                        }
                    } else {
                        continueInteraction = tapped
                    }

                    // Clearing savedHeight to -1 lets the next handleSheetTouch capture a fresh
                    // start height. It is kept when the release neither moved nor tapped.
                    if (!continueInteraction) return
                    savedHeight = -1
                }
            }
        }

        @JvmStatic
        fun animateHeight(view: View, from: Int, to: Int) {
            // The animation runs for 300 ms and writes into the view's current layoutParams on
            // every frame. Any height set by a drag while it runs is overwritten.
            val animator = ValueAnimator.ofInt(from, to)
            animator.addUpdateListener {
                val params = view.layoutParams
                params.height = it.animatedValue as Int
                view.layoutParams = params
            }
            animator.duration = 300
            animator.start()
        }

        @JvmStatic
        fun handleSheetTouch(
            view: View,
            event: MotionEvent,
            isBehaviourCollapsed: Boolean,
            shouldCloseOnOutsideInteraction: Boolean,
            listener: ClosableView
        ) {
            // The listener is held weakly and replaced only when none is stored or the old one has
            // been collected. A different listener passed later does not replace a live one.
            if (listenerRef == null || listenerRef?.get() == null) listenerRef = WeakReference(listener)
            // The target is the direct parent when collapsed and the ancestor four levels up
            // otherwise. The casts throw if the hierarchy is shallower than that or ends in a
            // non-View.
            val targetView = if (isBehaviourCollapsed) view.parent as View else view.parent.parent.parent.parent as View
            val params = targetView.layoutParams
            // -1 means no start height has been captured. ViewGroup.LayoutParams.MATCH_PARENT is
            // also -1, so a target with that height is read again on every event.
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

        @JvmStatic
        fun File.childFile(name: String): File {
            val path = this.path
            val pathSeparator = File.pathSeparator
            // The child name is always joined with "/".
            val childPath = PathText.strip(pathSeparator, path) + "/" + name
            return File(childPath)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toExperimentsJson(sessionExperiments: SessionExperiments): String? {
            val experiments = sessionExperiments.experiments
            val empty = experiments.isEmpty()
            val droppedCount = sessionExperiments.droppedCount
            var json: String? = null
            // No JSON is produced when there are no experiments and droppedCount is at most 0.
            // Empty experiments with 3 dropped give {"expl":[],"dxsl":3}, while empty with 0 gives
            // null.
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
                return
            } finally {
                database.endTransaction()
                database.close()
            }
        }

        @JvmStatic
        fun cancelJob(context: ExecutionContext, cause: CancellationException?) {
            // Nothing happens when the context has no job. A job that is not an ActiveJobImpl
            // fails the cast. A null cause is replaced by a JobCancelledException carrying the
            // job's own message.
            val job = context.get(JobKeys.JOB) as ActiveJob?
            if (job != null) {
                val jobImpl = job as ActiveJobImpl
                jobImpl.cancelInternal(cause ?: JobCancelledException(jobImpl.cancellationMessage(), null, jobImpl))
            }
        }

        @JvmStatic
        fun RecipientSources.formatList(): String {
            // Order is users, groups, branches, courses, userTypes, extraRecipients, and null
            // lists count as empty. When nothing is present the result is "-".
            val recipients = users.orEmpty() +
                    groups.orEmpty() +
                    branches.orEmpty() +
                    courses.orEmpty() +
                    userTypes.orEmpty() +
                    extraRecipients.orEmpty()

            return recipients.joinToString(", ")
                .let {
                    if (it.isEmpty()) "-"
                    else it
                }
        }

        @JvmStatic
        fun computeScrollExtent(
            state: s1_2,
            orientationHelper: o0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: e1_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Returns 0 unless layoutManager.x() and state.b() are non-zero and both edge children
            // are present.
            if (layoutManager.x() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the extent counts positions inclusively. Children
                    // at positions 3 and 7 give |3 - 7| + 1 = 5.
                    return Math.abs(e1_2.H(startChild) - e1_2.H(endChild)) + 1
                }
                val extend = orientationHelper.b(endChild) - orientationHelper.d(startChild)
                // The extent is orientationHelper.b(endChild) minus
                // orientationHelper.d(startChild), capped at orientationHelper.i(). A span of 500
                // with i() of 400 yields 400.
                return Math.min(orientationHelper.i(), extend)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollOffset(
            state: s1_2,
            orientationHelper: o0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: e1_2,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.x() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(e1_2.H(startChild), e1_2.H(endChild))
                val maxPosition = Math.max(e1_2.H(startChild), e1_2.H(endChild))
                // In forward layout the items before the view are counted from the lower position.
                // In reverse layout they are counted from the end. For example, state.b() 20 and
                // positions 3..7 give 3 forward and 20 - 7 - 1 = 12 reversed. max(0, ...) keeps
                // the count from going negative.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // The smooth offset is the average span per visible position times itemsBefore,
                // plus orientationHelper.h() minus d(startChild). For example, a span of 500 over
                // 5 positions is 100 each, 3 items give 300, and adding 20 gives 320.
                return Math.round(
                    itemsBefore *
                            (Math.abs(orientationHelper.b(endChild) - orientationHelper.d(startChild)).toFloat() /
                                    (Math.abs(e1_2.H(startChild) - e1_2.H(endChild)) + 1)) +
                            (orientationHelper.h() - orientationHelper.d(startChild))
                )
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: s1_2,
            orientationHelper: o0_2,
            startChild: View?,
            endChild: View?,
            layoutManager: e1_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.x() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return state.b()
                }
                // The smooth range is the per-position span times state.b(). For example, 100 per
                // position with 20 gives 2000. The product is computed in float and truncated by
                // toInt.
                return ((orientationHelper.b(endChild) - orientationHelper.d(startChild)).toFloat() /
                        (Math.abs(e1_2.H(startChild) - e1_2.H(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        @JvmStatic
        fun createType(classifier: ReflectedClassifier, nullable: Boolean): ReflectedType {
            val arguments = emptyList<TypeProjection>()
            val descriptor = classifier.descriptor
                ?: throw ReflectionError(
                    "Cannot create type for an unsupported classifier: " + classifier + " (" +
                            ReflectedClassifier::class.java.toString() + ")",
                    2
                )
            val typeConstructor = descriptor.typeConstructor
            val parameters = typeConstructor.a()
            // Only classifiers without type parameters are accepted, because no arguments are
            // supplied. A classifier with no descriptor throws above.
            if (parameters.size != 0) {
                throw IllegalArgumentException("Class declares " + parameters.size + " type parameters, but 0 were provided.")
            }
            val attributes = q0_2.c
            val typeParameters = typeConstructor.a()
            val projections = arguments.mapIndexed { index, projection ->
                val type = (projection.type as ReflectedType?)?.type
                when (projection.variance) {
                    KVariance.INVARIANT -> i0_2(type!!, Variance.INVARIANT)
                    KVariance.IN -> i0_2(type!!, Variance.IN_VARIANCE)
                    KVariance.OUT -> i0_2(type!!, Variance.OUT_VARIANCE)
                    null -> i0_2(typeParameters[index] as TypeParameterRef)
                }
            }
            val simpleType = TypeFactory.simpleType(attributes, typeConstructor, projections, nullable, null)
            return ReflectedType(simpleType, null)
        }

        @JvmStatic
        fun toDescriptorVisibility(visibility: ProtoBuf.Visibility?): VisibilityValue {
            // Null, PRIVATE and any unrecognised value map to PRIVATE.
            return when (visibility) {
                ProtoBuf.Visibility.INTERNAL -> VisibilityConstants.INTERNAL
                ProtoBuf.Visibility.PRIVATE_TO_THIS -> VisibilityConstants.PRIVATE_TO_THIS
                ProtoBuf.Visibility.PROTECTED -> VisibilityConstants.PROTECTED
                ProtoBuf.Visibility.PUBLIC -> VisibilityConstants.PUBLIC
                ProtoBuf.Visibility.LOCAL -> VisibilityConstants.LOCAL
                else -> VisibilityConstants.PRIVATE
            }
        }

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            // Two nulls are equal. A single null is never equal to anything.
            return first === second || first != null && first == second
        }

        @JvmStatic
        fun getAttributeValue(parser: XmlPullParser, name: String): String? {
            val attributeCount = parser.attributeCount
            // The first attribute whose name matches is returned, and null when there is none.
            // Names are compared exactly, with no namespace.
            for (index in 0 until attributeCount) {
                if (parser.getAttributeName(index) == name) {
                    return parser.getAttributeValue(index)
                }
            }
            return null
        }

        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            // Text that is not a number throws NumberFormatException. The bounds are inclusive: 0
            // and 1 are accepted, 1.01 is rejected.
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            // Before API 31 there is no distance to report, so the result is 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.getDistance(effect)
            }
            return 0.0f
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return z1_2.d().f(context, resId)
        }

        @JvmStatic
        fun scaleToRange(source: IntSpan, value: Int, target: IntSpan): Int {
            // Only the widths of the spans are used. Source 0..10, value 5 and target 0..100 give
            // 5 / 10 * 100 = 50.
            return Rounding.roundToInt(
                value.toFloat() / (source.endInclusive - source.start) * (target.last - target.first)
            )
        }
    }
}
