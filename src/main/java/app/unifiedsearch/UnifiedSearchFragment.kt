package app.unifiedsearch

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.viewBinding
import app.rx.observable.SharedStream as Observables
import util.asStream as shared
import util.asStateStream as sharedWithDefault
import app.course2.CourseSearcher as DefaultSearchUseCase
import app.tabs.TabPagerAdapter
import app.ui.base2.BaseFragment
import search.SearchResultsFragment as SearchCoursesFragment
import app.search.SearchResultsFragment as SearchUnitsFragment
import app.search3.SearchResultsFragment as SearchFilesFragment
import app.messages2.setupTabs
import com.engineeringacademy.android.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.editorActions
import app.ui.binding.FragmentUnifiedSearchBinding
import app.rx.observable.SharedStream
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.CourseAccessMessages
import app.feedback.ButtonContent
import com.ixnolor.android.core.application.ui.unified_search.`UnifiedSearchViewModel$ServerRefresh` as ServerRefresh

class UnifiedSearchFragment : BaseFragment(R.layout.fragment_unified_search) {

    companion object {
        @JvmStatic
        fun updateLoadingState(instance: UnifiedSearchFragment, isLoading: Boolean) {
            with(instance.binding.searchBar) {
                // The spinner is only shown while there is a query in the search bar
                val showSwipeLoading = isLoading && getText().isNotEmpty()
                setLoading(showSwipeLoading)
            }
        }
    }

    val binding by viewBinding(FragmentUnifiedSearchBinding::bind)
    private val coursesTab: SearchCoursesFragment by inject()
    private val unitsTab: SearchUnitsFragment by inject()
    private val filesTab: SearchFilesFragment by inject()
    private val viewModel: SearchViewModel by viewModel()

    @JvmField val searchAdapter = RecentSearchAdapter(this)
    val tabs: List<Any> by lazy {
        app.question.likert.QuestionFunction(3, this).buildItems() as List<Any> // the TabConfigs TabPagerAdapter reads (its pages by ScreenKind)
    }
    @JvmField val clearSubject = PublishSubject.create<Any>()
    @JvmField val recentSearchesSubject = PublishSubject.create<RefreshParams>()
    private val recentSearches: SharedStream<RefreshParams> =
        recentSearchesSubject.hide().shared()
    /**
     * Insertion-ordered, so pending callbacks run in the order they were registered.
     */
    private val pendingCallbacks = LinkedHashMap<String, (SearchOutput) -> Unit>()
    /**
     * Stays null until onViewCreated builds the output; until then, onSearchOutput only queues
     * callbacks.
     */
    private var searchState: SearchOutput? = null

    @JvmField var clearAllVisible = false

    // the messages for a unit result's access status and the host that shows them (SearchActionHandler kind 2)
    @JvmField val resultsHelper: Lazy<CourseAccessMessages> = inject()
    @JvmField val filterHelper: Lazy<ButtonContent> = inject()
    // the app's build settings, read when the search tabs are listed (QuestionFunction kind 3, UpdateTabCountsReference)
    @JvmField val tabsHelper: Lazy<app.download.AppConfig> = inject()

    /** Closes the keyboard (SearchActionHandler kind 6). */
    fun hideKeyboard() {
        activity?.let { util.hideKeyboard(it) }
    }

    /**
     * Runs [callback] with the search output right away when it exists, otherwise keeps it
     * under [key] until the output is created in [onViewCreated].
     */
    fun onSearchOutput(key: String, callback: (SearchOutput) -> Unit) {
        // Also drops any callback stored earlier under the same key, so the replay at the end of
        // onViewCreated cannot run it a second time.
        val output = searchState
        if (output != null) {
            callback(output)
            pendingCallbacks.remove(key)
            return
        }
        // A later registration under the same key replaces the earlier callback but keeps its
        // place in the iteration order.
        pendingCallbacks[key] = callback
    }

    fun updateClearButtons() {
        // The two-character threshold matches the filter on refreshQueries. With "a" the recent
        // searches show; with "ab" the results show instead.
        val hasEnoughText = binding.searchBar.getText().length >= 2
        binding.layoutResults.isVisible = hasEnoughText
        if (hasEnoughText) {
            binding.recyclerViewRecentSearches.visibility = View.GONE
            binding.viewClearAll.visibility = View.GONE
        } else {
            binding.recyclerViewRecentSearches.visibility = View.VISIBLE
            binding.viewClearAll.visibility = if (clearAllVisible) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        binding.searchBar.apply {
            // The query is restored from the view model on every start, so it survives view
            // recreation. updateClearButtons then matches the panels to the restored text.
            setText(viewModel.searchState.value as String?)
        }
        updateClearButtons()
    }

    override fun onDestroyView() {
        // The tasks' triggers are this view's streams (started in onViewCreated): they end with it, as its subscriptions do
        // (the bar emptied as a hit opens searched 200 ms later, when its binding was gone).
        viewModel.run { listOf(coursesAndUnitsTask, filesTask, deleteRecentSearchTask, deleteAllRecentSearchesTask, recentSearchesTask) }
            .forEach { (it.compositeDisposable as qq.a_2).d() }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerViewRecentSearches.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
            applyInsets(this, null)
        }

        val tabLayout = binding.tabLayout
        // doOnPreDraw fires once, just before the first draw after layout, so fill gravity is
        // applied only then.
        tabLayout.doOnPreDraw { tabLayout.tabGravity = TabLayout.GRAVITY_FILL }

        applyInsets(binding.searchBar, null)

        applyInsets(binding.viewClearAll, null)
        applyInsets(binding.viewClearAll, binding.viewClearAll.parent as? View)

        val pagerAdapter = TabPagerAdapter(this, tabs)
        setupTabs(binding.viewPager,
            pagerAdapter,
            binding.tabLayout,
            R.style.IxnoLorTheme2_UnitsTheme_Tabs_Text
        )

        searchAdapter.queryClicks.hide().shared()
            .subscribe { recentSearchesSubject.onNext(RefreshParams(it.searchTerm, ServerRefresh.NONE)) }
            .addTo(disposables)

        // The keyboard shows a search key, and editorActions below reacts only to that action.
        binding.searchBar.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH

        // The search key only drops focus. The search itself is started through refreshTrigger.
        binding.searchBar.editText
            .editorActions { imeAction -> imeAction == EditorInfo.IME_ACTION_SEARCH }
            .shared()
            .subscribe { binding.searchBar.editText.clearFocus() }
            .addTo(disposables)

        // Queries shorter than two characters never reach the search tasks, so typing "a" starts
        // no search.
        val refreshQueries = binding.searchBar.refreshTrigger
            .map { binding.searchBar.getText() }
            .map { SearchActionHandler(this, 3).invoke(it) as RefreshParams } // each text: the panels follow it (an emptied bar shows the recent searches)
            .filter { it.query.length >= 2 }
        val clearRequests = clearSubject.shared()
        // Typed queries and picked recent searches both start a search
        val wantedData = Observables.merge(refreshQueries, recentSearches)

        val itemsToDelete = searchAdapter.clearClicks.hide().shared()
        val clearAllClicks = binding.buttonRecentSearchesClear.clicks().shared()

        val output = viewModel.run {
            val coursesAndUnits = coursesAndUnitsTask.start(wantedData)
                .let { stream -> lastResult?.let { stream.startWithItem(it) } ?: stream }
                .sharedWithDefault(CourseAndUnitResults(emptyList<Any>(), emptyList<Any>()))

            val files = filesTask.start(wantedData)
                .let { stream -> lastFiles?.let { stream.startWithItem(it) } ?: stream }
                .sharedWithDefault(emptyList<Any>())

            val deleteRecentSearch = deleteRecentSearchTask.start(itemsToDelete).shared()
            val deleteAllRecentSearches = deleteAllRecentSearchesTask.start(clearAllClicks).shared()

            val searchHistoryChanges =
                (useCase as DefaultSearchUseCase).searchSubject.hide().shared()

            val recentSearchList = recentSearchesTask.start(
                Observables.mergeAll(
                    listOf(
                        // initial load of the recent searches
                        Observables.just(Unit),
                        // a search was made
                        wantedData.map { Unit },
                        // the stored search history changed
                        searchHistoryChanges,
                        // a recent search was deleted
                        deleteRecentSearch.map { Unit },
                        // all recent searches were deleted
                        deleteAllRecentSearches.map { Unit },
                    )
                )
            ).sharedWithDefault(emptyList<Any>())

            // The spinner stays on while any of the three tasks is loading. Nothing is emitted
            // until each loading state has emitted at least once.
            val isLoading = Observables.combineLatest(
                recentSearchesTask.loadingState,
                coursesAndUnitsTask.loadingState,
                filesTask.loadingState,
            ) { recentLoading: Boolean, coursesLoading: Boolean, filesLoading: Boolean ->
                recentLoading || coursesLoading || filesLoading
            }

            // The cached last results are cleared before Unit is emitted, so the emptied search
            // bar is not followed by stale results.
            val clearAll = clearRequests
                .doOnNext {
                    lastResult = null
                    lastFiles = null
                }
                // The tapped hit opens: a course its details, a file the viewer; a unit after its access check.
                .flatMap { if (SearchPipeline(this, 5).invoke(it) == true) SearchPipeline(this, 6).invoke(it) else Observables.just(Unit) }

            // The screen's streams reach the views on the main thread (the tasks end on worker threads).
            SearchOutput(
                coursesAndUnits.asDriver(),
                coursesAndUnitsTask.errors.asDriver(),
                coursesAndUnitsTask.loadingState.asDriver(),
                files.asDriver(),
                filesTask.errors.asDriver(),
                filesTask.loadingState.asDriver(),
                recentSearchList.asDriver(),
                deleteRecentSearch,
                deleteAllRecentSearches,
                clearAll.asDriver(),
                isLoading.asDriver(),
            )
        }
        // Set before the subscriptions below, so any onSearchOutput call made from here on runs at
        // once instead of being queued.
        searchState = output

        // Actions
        output.deleteAllRecentSearches.subscribe().addTo(disposables)
        output.deleteRecentSearch.subscribe().addTo(disposables)

        // Tab titles: course, unit and file counts
        Observables.combineLatest(
            output.coursesAndUnits.map { it.courses.size }.startWithItem(0),
            output.coursesAndUnits.map { it.units.size }.startWithItem(0),
            output.files.map { it.size }.startWithItem(0),
        ) { courses: Int, units: Int, files: Int ->
            listOf(courses, units, files).forEachIndexed { index, count ->
                binding.tabLayout.getTabAt(index)?.orCreateBadge?.number = count
            }
        }.subscribe().addTo(disposables)

        output.recentSearches.subscribe { searches ->
            searchAdapter.searches = searches
            searchAdapter.notifyDataSetChanged()
            // Clear-all appears only when recent searches exist and the query is shorter than two
            // characters, as updateClearButtons decides.
            clearAllVisible = searches.isNotEmpty()
            updateClearButtons()
        }.addTo(disposables)

        output.isLoading.subscribe { updateLoadingState(this, it) }.addTo(disposables)

        output.showItem.subscribe { binding.searchBar.setText("") }.addTo(disposables)

        // Run the callbacks that were registered before the output existed
        pendingCallbacks.run {
            for ((_, callback) in entries) callback(output)
            clear()
        }
    }
}
