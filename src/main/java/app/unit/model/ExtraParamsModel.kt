package app.unit.model

/** What ExtraParamsJson offers to its readers. */
interface ExtraParamsModel {
    fun getDetails(): model.UnitInfo?
}
