package app.unit.events

import io.reactivex.rxjava3.subjects.PublishSubject

/** The unit pager's page changes: the page selected and the unit shown until then. */
class ViewPagerListener {
    val pageChanges: PublishSubject<Pair<Int, Int>> = PublishSubject.create()

    fun postPageChanged(position: Int, previousUnitId: Int) = pageChanges.onNext(position to previousUnitId)
}
