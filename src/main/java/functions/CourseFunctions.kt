package functions

import app.course.RefreshParams
import app.network4.Reachable

/** The course details' plain functions: the load request as the unit list takes it, and whether a network state (Any, as the drivers carry it) reaches the server. */
object CourseFunctions {
    @JvmField
    val UNITS_MAPPER: (Any) -> RefreshParams = { it as RefreshParams }

    @JvmField
    val UNITS_FILTER: (Any) -> Boolean = { it is Reachable }
}
