/*
 * Provides a search field that turns typing and search taps into a debounced stream of query
 * requests, with a progress bar that replaces the search button while a request is pending. The
 * init block inflates the layout, checks that all four child views exist, packs them into a
 * binding and reads the hint attribute. Listeners are attached in onAttachedToWindow.
 * refreshTrigger pairs the current text with search-tap events. A tap shows the progress bar
 * through searchTrigger, and subscribeTo hides it again whenever the caller's result stream emits.
 * Each read of refreshTrigger builds a new pipeline with its own text-change source.
 */
package com.ixnolor.android.core.application.util.view

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import app.ui.AppTextWatcher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.styleable.StyleableIds
import app.ui.binding.VariantLayoutBinding
import com.engineeringacademy.android.R
import coroutines.CoroutineUtils
import subjects.AnswerSubject
import views.ErrorReporter
import schedulers.SchedulerProvider
import java.util.concurrent.TimeUnit
import util.asStream
import filters.ExceptionFilter
import app.rx.factory.Observables
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.rx.observable.SharedStream

class SearchBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0), KoinComponent {

    private val binding: VariantLayoutBinding
    /**
     * These getters give roles to the binding's generic slots in the order init passes them:
     * primaryView is the edit box, secondaryView the clear button, tertiaryView the search button
     * and quaternaryView the progress bar.
     */
    private val clearButton: ImageButton get() = binding.secondaryView as AppCompatImageButton
    private val searchActivityIndicator: ProgressBar get() = binding.quaternaryView as ProgressBar
    private val searchButton: ImageView get() = binding.tertiaryView as AppCompatImageButton
    private val searchEditText: EditText get() = binding.primaryView as EditText
    /**
     * Resolved on first use through the getKoin override below, which in practice is the first
     * debounce in refreshTrigger.
     */
    private val schedulers by lazy { getKoin().get<SchedulerProvider>() }
    /**
     * Lazy so one watcher instance exists for the view's life, which lets onAttachedToWindow
     * remove it before adding it again.
     */
    private val textWatcher by lazy { AppTextWatcher(4, this) }

    private val queryDriver
        get() = CoroutineUtils.textChanges(searchEditText).asStream()

    private val searchSubject = AnswerSubject<Unit>()
    private val searchTrigger
        get() = searchSubject.asStream()
            .doOnNext { setLoading(true) }

    val refreshTrigger: SharedStream<QueryType>
        get() = Observables.combineLatest(queryDriver, searchTrigger)
            .map { (query: CharSequence, _: Unit) -> if (query.isNullOrBlank()) QueryType.Any else QueryType.Specific(query.toString()) }
            .distinctUntilChanged()
            .debounce(
                TIMEOUT_MILLIS_THROTTLE,
                TimeUnit.MILLISECONDS,
                schedulers.mainThread()
            )

    /**
     * The value is mirrored into the edit box, and init sets it from the view's styled attributes.
     */
    var hint: String? = null
        set(value) {
            field = value
            searchEditText.hint = value
        }

    val editText get() = binding.primaryView as EditText
    fun getText(): String = searchEditText.text.toString()
    fun setText(text: String?) {
        searchEditText.setText(if (text != null) ErrorReporter.toEditable(text) else null)
        // Places the cursor after the new text, for example at 3 for "abc". Null text clears the
        // field and puts the cursor at 0.
        searchEditText.setSelection(text?.length ?: 0)
    }

    fun subscribeTo(
        sharedStream: SharedStream<*>,
        compositeDisposable: CompositeDisposable
    ) {
        // map is used only for its side effect: every emission of the caller's stream hides the
        // progress bar. The caller owns the subscription through its CompositeDisposable.
        val disposable = sharedStream.map {
            setLoading(false)
        }.subscribe()
        compositeDisposable.add(disposable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        searchButton.setOnClickListener { onSearchClicked() }
        // Removing first keeps repeated attach and detach cycles from registering the same watcher
        // more than once.
        searchEditText.removeTextChangedListener(textWatcher)
        searchEditText.addTextChangedListener(textWatcher)
        clearButton.setOnClickListener { clearText() }
        // Every attach starts in the idle state, with the search button shown and the spinner
        // hidden.
        setLoading(false)
    }

    private fun onSearchClicked() {
        // Emitting first means the loading state and the query request start before the keyboard
        // and focus are changed.
        searchSubject.onNext(Unit)
        context?.let { context ->
            with (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                toggleSoftInputFromWindow(
                    searchEditText.windowToken,
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            }
        }

        // Focus flips on each tap, so alternate taps focus and unfocus the field.
        if (searchEditText.isFocused) {
            searchEditText.clearFocus()
        } else {
            searchEditText.requestFocus()
        }
    }

    private fun clearText() {
        searchEditText.text.clear()
    }

    fun setLoading(loading: Boolean) {
        searchActivityIndicator.isVisible = loading
        // The two views swap, so exactly one of the spinner and the search button is visible at a
        // time.
        searchButton.isGone = loading
    }

    override fun getKoin(): Koin = ExceptionFilter.getKoin(this)

    private companion object {
        private const val TIMEOUT_MILLIS_THROTTLE = 200L
    }

    init {
        // Inflated without attaching so it can be added explicitly and kept as the binding's root.
        val rootView = LayoutInflater.from(context).inflate(R.layout.reusable_search_bar, this, false)
        addView(rootView)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val editSearch = ErrorReporter.findChildViewById(rootView, R.id.edit_search) as EditText?
            ?: throw missingView(R.id.edit_search)
        val imageButtonClear = ErrorReporter.findChildViewById(rootView, R.id.image_button_clear) as AppCompatImageButton?
            ?: throw missingView(R.id.image_button_clear)
        val imageViewSearch = ErrorReporter.findChildViewById(rootView, R.id.image_view_search) as AppCompatImageButton?
            ?: throw missingView(R.id.image_view_search)
        val searchLoadingBar = ErrorReporter.findChildViewById(rootView, R.id.search_loading_bar) as ProgressBar?
            ?: throw missingView(R.id.search_loading_bar)
        binding = VariantLayoutBinding(
            rootView as FrameLayout,
            editSearch,
            imageButtonClear,
            imageViewSearch,
            searchLoadingBar,
            4
        )
        // Index 0 of the styleable array is read as the hint. Recycling in finally releases the
        // TypedArray even if reading fails.
        context.theme.obtainStyledAttributes(attrs, StyleableIds.eleventhAttrIds, 0, 0).run {
            try {
                hint = getString(0)
            } finally {
                recycle()
            }
        }
    }
}
