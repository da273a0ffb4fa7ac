/*
 * Converts values, or styles a morphing view, in a way chosen by the integer kind each instance
 * carries. As a mapper it turns login failures, API responses, optionals, events, waveform
 * samples, search results and shared-file lists into what their callers expect. As a style applier
 * it sets the size, text, shape, tint and icon of a MorphStyle. The same kind number means
 * unrelated things in the two apply methods. The mapper casts its input without checking, so input
 * of the wrong type throws ClassCastException. Kinds 13, 14, 29 and any kind without its own
 * branch are passed on to mapList, which switches on kind again.
 */
package app.login

import android.content.Context
import android.util.Size
import com.ixnolor.android.core.domain.entities.message.Message as ChatMessage
import app.util5.InstabugUtils
import colors.ColorResolver
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.app.settings.CourseListSort
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson as SharedFile
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseSharedFilesResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson
import optional.Optional
import app.course.model.CourseInfo
import app.courses.Course
import data.DomainConvertible
import app.test.Dismiss
import events.Event
import extensions.isCompleted
import app.logging.ArgumentListsKt.colorStateListOf
import mapping.toDomainModel
import app.messages3.MessageListItem
import app.morph.CircleShape
import app.morph.MorphViewsKt.EMPTY_ICON
import app.morph.MorphStyle
import app.morph.RectShape
import app.morph.StyleApplier
import functions.ValueMapper
import app.player2.WaveformError
import app.player2.WaveformReady
import app.model2.UnitProgress
import responses.ApiResponse
import login.AccountEntry
import results.AccountEntryPair
import login.RequestError
import login.LoginFailure
import login.AccountRemovedEntry
import results.AccountStatus
import results.UnitWithCourse
import app.unifiedsearch.CourseAndUnitResults
import app.unifiedsearch.UnitSearchResult
import app.course.files.SharedFileViewModel
import app.download.RecentSearchSource
import app.feed.RecentSearchItem
import courseutils.sortForDisplay
import app.support.SupportUtils
import app.unit.util.UnitUtils
import app.unit.model.AvailabilityState
import app.unit.model.Unit as CourseUnit
import app.unit.model.AvailabilityState as UnitDetails
import app.unit.UnitViewState
import waveform.Waveform
import app.player2.WaveformReady as WaveformLoaded
import java.text.Collator

/**
 * The kind is fixed at construction, so every instance behaves the same way for its whole life.
 */
class MultiFunction(@JvmField val kind: Int) : StyleApplier, ValueMapper<Any?, Any?> {

	companion object {
		/**
		 * Each constant with the Alt suffix is a separate instance with the same kind as its plain
		 * twin, so the two behave identically.
		 */
		@JvmField val Zero = MultiFunction(0)
		@JvmField val One = MultiFunction(1)
		@JvmField val Two = MultiFunction(2)
		@JvmField val Three = MultiFunction(3)
		@JvmField val Four = MultiFunction(4)
		@JvmField val Five = MultiFunction(5)
		@JvmField val Six = MultiFunction(6)
		@JvmField val Seven = MultiFunction(7)
		@JvmField val Eight = MultiFunction(8)
		@JvmField val ZeroAlt = MultiFunction(0)
		@JvmField val OneAlt = MultiFunction(1)
		@JvmField val TwoAlt = MultiFunction(2)
		@JvmField val ThreeAlt = MultiFunction(3)
		@JvmField val FourAlt = MultiFunction(4)
		@JvmField val FiveAlt = MultiFunction(5)
		@JvmField val SixAlt = MultiFunction(6)
		@JvmField val SevenAlt = MultiFunction(7)
		@JvmField val EightAlt = MultiFunction(8)
		@JvmField val Nine = MultiFunction(9)
		@JvmField val Ten = MultiFunction(10)
		@JvmField val Eleven = MultiFunction(11)
		@JvmField val Twelve = MultiFunction(12)
		@JvmField val Thirteen = MultiFunction(13)
		@JvmField val Fourteen = MultiFunction(14)
		@JvmField val Fifteen = MultiFunction(15)
		@JvmField val Sixteen = MultiFunction(16)
		@JvmField val Seventeen = MultiFunction(17)
		@JvmField val Eighteen = MultiFunction(18)
		@JvmField val Nineteen = MultiFunction(19)
		@JvmField val Twenty = MultiFunction(20)
		@JvmField val TwentyOne = MultiFunction(21)
		@JvmField val TwentyTwo = MultiFunction(22)
		@JvmField val TwentyThree = MultiFunction(23)
		@JvmField val TwentyFour = MultiFunction(24)
		@JvmField val TwentyFive = MultiFunction(25)
		@JvmField val TwentySix = MultiFunction(26)
		@JvmField val TwentySeven = MultiFunction(27)
		@JvmField val TwentyEight = MultiFunction(28)
		@JvmField val TwentyNine = MultiFunction(29)
		/** The files a search found (kind 29: each one a SharedFile). */
		@JvmField val FROM_FILE_QUERY = MultiFunction(29)
		/** The found files as the file results show them (kind 13). */
		@JvmField val TO_FILE_LIST = MultiFunction(13)
		/** The stored recent searches as the recent-search rows (kind 30). */
		@JvmField val TO_RECENT_SEARCHES = MultiFunction(30)
	}

	/**
	 * Any kind without a branch here, 29 included, treats the input as a list.
	 */
	override fun apply(value: Any?): Any? =
		when (kind) {
			// Kinds 0, 2 and 3 all give the same result: the throwable wrapped in a RequestError
			// inside a LoginFailure.
			0 -> toErrorResult(value as Throwable)
			// A removed state takes precedence over the stored entry
			1 -> (value as AccountEntryPair).let { result -> if (result.state is AccountRemovedEntry) AccountRemovedEntry else result.entry }
			2 -> toErrorResult(value as Throwable)
			3 -> toErrorResult(value as Throwable)
			4 -> (value as ApiResponse).toDomainModel()
			// An empty Optional makes the !! throw NullPointerException.
			5 -> (value as Optional<*>).value!!
			6 -> MessageListItem(value as ChatMessage)
			7 -> (value as TermsAcceptanceResponseJson).accepted.let(::Optional)
			8 -> Optional(value)
			// Gives true when the status carries no data.
			9 -> (value as AccountStatus).data.let { it == null }
			// WaveformLoaded is WaveformReady under another name, so only a ready waveform gives
			// true and any other value gives false.
			10 -> value is WaveformLoaded
			11 -> Dismiss.INSTANCE
			// Courses are wrapped with false and ordered by name through sortForDisplay. Units are
			// wrapped with their course and ordered by comparing unit names with a collator for
			// the default locale.
			12 -> (value as Pair<List<CourseInfo>, List<UnitWithCourse>>).let { (coursesValue, modulesValue) ->
				val myCourses = coursesValue.map { course ->
					Course(course, false)
				}.sortForDisplay(
					courseListSort = CourseListSort.NAME,
					language = ""
				)

				// One collator is made per call and shared by every comparison in the sort.
				val collator = Collator.getInstance()
				val modules = modulesValue.map { moduleSearchResult ->
					UnitSearchResult(
						Course(moduleSearchResult.course, false),
						UnitViewState().apply {
							// The new view state is filled from the unit before it is wrapped.
							update(moduleSearchResult.unit)
						}
					)
				}.sortedWith { module1: UnitSearchResult, module2: UnitSearchResult ->
					collator.compare(module1.unit.name, module2.unit.name)
				}

				CourseAndUnitResults(
					myCourses,
					modules
				)
			}
			13 -> mapList(value as List<*>)
			14 -> mapList(value as List<*>)
			15 -> Unit
			16 -> InstabugUtils.isDefaultValue(value as UnitDetails)
			17 -> Optional(value as Throwable)
			// An empty map makes first() throw NoSuchElementException. When the map has more than
			// one value, only the first value in its iteration order is kept.
			18 -> Optional((value as Map<*, *>).values.first())
			// toInt truncates the number, so 0.9 becomes 0 and gives false, while 3 gives true.
			19 -> (value as Number).toInt() > 0
			20 -> Unit
			21 -> Unit
			// Kinds 22 and 23 throw IllegalStateException when the event holds no value.
			22 -> (value as Event<*>).unwrapValue()
			23 -> (value as Event<*>).unwrapValue()
			24 -> (value as List<*>).let {
				// List equality compares the elements, so a list that merely has the same samples
				// as EMPTY_SAMPLES also becomes an error.
				if (it == Waveform.EMPTY_SAMPLES) {
					WaveformError.INSTANCE
				} else {
					WaveformReady(it)
				}
			}
			25 -> if (value as Boolean) AvailabilityState.AVAILABLE else AvailabilityState.UNAVAILABLE
			// Only the first progress entry is checked. An empty list gives false.
			26 -> (value as List<UnitProgress>).firstOrNull().let { unitProgress -> unitProgress?.isCompleted() ?: false }
			// The same unit object is returned once prepareQuestions has run on it.
			27 -> (value as CourseUnit).apply(UnitUtils::prepareQuestions)
			// A response with no sharedFiles list gives an empty list rather than null.
			28 -> (value as CourseSharedFilesResponseJson).sharedFiles?.map { sharedFileJson ->
				sharedFileJson as SharedFile
			}?.toList() ?: emptyList<SharedFile>()
			// Each stored search must be a RecentSearchSource; only its search text is kept in the
			// new row.
			30 -> (value as List<*>).map { RecentSearchItem((it as RecentSearchSource).searchText) }
			else -> mapList(value as List<*>)
		}

	override fun apply(style: MorphStyle, context: Context) {
		// Kinds from 8 up all share the rectangular default at the end.
		when (kind) {
			0 -> {
				style.width = -4
				style.height = -4
			}
			1 -> style.text = context.getString(R.string.login_button)
			2 -> style.text = context.getString(R.string.login_next_button)
			// Like kind 0, but it also sets the custom button tint and full opacity.
			3 -> {
				style.width = -4
				style.height = -4
				style.backgroundTint = ColorResolver.getColorStateList(R.color.custom_button_states, context)
				style.alpha = 1.0f
			}
			// Only the alpha changes, so the view is hidden but its other properties stay as they
			// were.
			4 -> style.alpha = 0.0f
			5 -> {
				// The same dimension is used for width and height, which makes the view square.
				val action_button_size = context.resources.getDimensionPixelSize(R.dimen.ilt_item_action_button_size)
				style.width = action_button_size
				style.height = action_button_size
			}
			6 -> {
				// The circle shape and blank text leave only the loader icon showing.
				style.shape = CircleShape()
				style.text = ""
				style.icon = SupportUtils.loadDrawable(context, R.drawable.loader_on_primary)
			}
			7 -> {
				val size = context.resources.getDimensionPixelSize(R.dimen.morphable_icon_size)
				// The tint is a single colour that applies in every state.
				style.backgroundTint = colorStateListOf(ColorResolver.getColor(context, R.color.green_success))
				style.icon = SupportUtils.loadDrawable(context, R.drawable.ic_check)
				style.iconSize = Size(size, size)
				style.text = ""
				style.shape = CircleShape()
			}
			else -> {
				// Brings back square corners and clears any icon left over from the loader or
				// check styles.
				val radius = context.resources.getDimensionPixelSize(R.dimen.button_corner_radius)
				style.shape = RectShape(radius)
				style.icon = EMPTY_ICON
			}
		}
	}

	fun Event<*>.unwrapValue(): Any {
		// Events without a value are rejected here, so the !! below only runs when hasValue() is
		// true.
		if (!hasValue()) {
			throw IllegalStateException("This should never happen")
		}
		return value()!!
	}

	fun toErrorResult(error: Throwable): AccountEntry = LoginFailure(RequestError(error))

	fun mapList(list: List<*>) = when (kind) {
		// Each element is cast as it is used, so a list holding anything other than SharedFile
		// fails partway through the map.
		13 -> (list as List<SharedFile>).map {
			SharedFileViewModel(it)
		}
		14 -> list.map {
			(it as DomainConvertible).toDomain()
		}
		else -> list.map {
			it as SharedFile
		}
	}
}
