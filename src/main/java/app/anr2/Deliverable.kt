package app.anr2

import app.rx.observable.SharedStream
import app.unifiedsearch.SearchOutput
import app.search.SearchRefreshFunction
import search.SearchResultsHandler

/**
 * A unified search tab's hand-off of its search stream to the parent's output, by kind: 18 the courses tab, 20 the
 * units tab. The courses-and-units results fill the tab's list, and its refresh presenter follows the search stream,
 * the count of the tab's results and the search's loading and error states.
 */
class Deliverable(private val kind: Int, private val fragment: Any, private val searchStream: SharedStream<*>) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val output = value as SearchOutput
        when (kind) {
            18 -> {
                val tab = fragment as search.SearchResultsFragment
                tab.disposables.add(output.coursesAndUnits.subscribe(SearchResultsHandler(tab, 0)))
                tab.viewsHandler.bind(searchStream, output.coursesAndUnits.map { it.courses.size }, output.coursesAndUnitsLoading, output.coursesAndUnitsError)
            }
            else -> {
                val tab = fragment as app.search.SearchResultsFragment
                tab.disposables.add(output.coursesAndUnits.subscribe(SearchRefreshFunction(tab, 0)))
                tab.viewsHandler.bind(searchStream, output.coursesAndUnits.map { it.units.size }, output.coursesAndUnitsLoading, output.coursesAndUnitsError)
            }
        }
    }
}
