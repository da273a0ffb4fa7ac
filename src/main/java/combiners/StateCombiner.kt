package combiners

import io.reactivex.rxjava3.functions.Function3

/** The course state of the details screen: the latest course and units, again each time the downloads change or the course is cleared. */
object StateCombiner : Function3<Any, Any, Any, Any> {
    override fun apply(courseAndUnits: Any, downloads: Any, cleared: Any): Any = courseAndUnits
}
