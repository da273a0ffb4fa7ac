package model

/** What UnitDelayAvailabilityJson offers to its readers. */
interface UnitPricing {
    val price: Long?
    val isFree: Boolean?
}
